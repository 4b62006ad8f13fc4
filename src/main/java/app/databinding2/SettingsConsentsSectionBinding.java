/*
 * Adds nothing to ItemTextBinding: the constructor hands both arguments on, and the view fields
 * and the bind logic are all inherited from ItemTextBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_settings_consents_section; the bindings of that layout are those of ItemTextBinding. */
public class SettingsConsentsSectionBinding extends ItemTextBinding {

    public SettingsConsentsSectionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
