/*
 * Its only code is a constructor that passes the binding component, which may be null, and the
 * root straight to ProductCardBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_my_services_my_plan_active_extra_services_item the way ProductCardBinding does; only the name differs.
 */
public class ActiveExtraServicesItemBinding extends ProductCardBinding {

    public ActiveExtraServicesItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
