/*
 * Declares nothing of its own: the constructor forwards the component and root to
 * TitleTextBinding2, so view lookup and all binding logic happen in that class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The name DataBinderMapperImpl creates for item_my_services_ott_section; the bindings of that layout
 * (the section's title, from MyServicesOTTSection) are those of TitleTextBinding2.
 */
public class OttSectionBinding extends TitleTextBinding2 {

    public OttSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
