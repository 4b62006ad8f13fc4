/*
 * Adds no fields or bindings: the constructor passes the component and root straight to
 * ExtraServicesSectionBinding, which does all view lookup and binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_offers_section the way ExtraServicesSectionBinding does; only the name differs.
 */
public class OffersSectionBinding extends ExtraServicesSectionBinding {

    public OffersSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
