/*
 * Adds nothing to ValueTextBinding. The constructor passes the component and root view straight
 * through, so all binding behaviour is inherited.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_ott_details_section; the bindings of that layout are those of ValueTextBinding. */
public class LandeRioSectionBinding extends ValueTextBinding {

    public LandeRioSectionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
