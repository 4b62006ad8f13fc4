/*
 * Only a constructor that hands the component and view to ClickableTextBinding, so all view
 * fields, variables and rebinding come from that class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_offers_show_more; the bindings of that layout are those of ClickableTextBinding. */
public class OffersShowMoreBinding extends ClickableTextBinding {

    public OffersShowMoreBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
