/*
 * Forwards the component and view to TextLineBinding and adds nothing else, so every view and
 * rebind comes from that superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_devices_section; the bindings of that layout are those of TextLineBinding. */
public class MyServicesDevicesSectionBinding extends TextLineBinding {

    public MyServicesDevicesSectionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
