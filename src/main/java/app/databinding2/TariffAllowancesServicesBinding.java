/*
 * Adds no behavior: the constructor passes both arguments to MyServicesPlanBinding, which maps and
 * binds the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_my_services_my_plan_tariff_allowances_services the way MyServicesPlanBinding does; only the name differs.
 */
public class TariffAllowancesServicesBinding extends MyServicesPlanBinding {

    public TariffAllowancesServicesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // bindingComponent may be null, as its annotation allows.
        super(bindingComponent, root);
    }
}
