/*
 * Adds nothing to DetailsBinding: the constructor hands both arguments on, and DetailsBinding does
 * all of the view mapping and binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_settings_permissions_application_item; the bindings of that layout are those of DetailsBinding. */
public class SettingsPermissionsItemBinding extends DetailsBinding {

    public SettingsPermissionsItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
