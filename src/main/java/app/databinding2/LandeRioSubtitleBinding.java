/*
 * Adds nothing to IntTextBinding. The constructor forwards the component and view, so views,
 * variables and rebinds are all inherited.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_ott_details_subtitle; the bindings of that layout are those of IntTextBinding. */
public class LandeRioSubtitleBinding extends IntTextBinding {

    public LandeRioSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
