/*
 * Gives item_my_services_ott_details_header its own binding type by inheriting every view and
 * variable from ProductInfoBinding and only forwarding the constructor arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_ott_details_header; the bindings of that layout are those of ProductInfoBinding. */
public class LandeRioHeaderBinding extends ProductInfoBinding {

    public LandeRioHeaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
