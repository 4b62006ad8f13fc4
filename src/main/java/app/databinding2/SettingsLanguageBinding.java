/*
 * Adds nothing to PermissionOptionsBinding: the constructor hands both arguments on, and all view
 * mapping and binding happen in PermissionOptionsBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for fragment_settings_language; the bindings of that layout are those of PermissionOptionsBinding. */
public class SettingsLanguageBinding extends PermissionOptionsBinding {

    public SettingsLanguageBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
