/*
 * Gives item_my_services_extra_services_header its own binding type while reusing
 * BadgeCountBinding unchanged; the constructor only forwards the component and view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_extra_services_header; the bindings of that layout are those of BadgeCountBinding. */
public class ExtraServicesHeaderBinding extends BadgeCountBinding {

    public ExtraServicesHeaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
