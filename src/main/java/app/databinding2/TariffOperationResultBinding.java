/*
 * Adds no members: construction goes straight to DetailBinding2, which does all of the view
 * mapping and binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for fragment_my_services_tariff_operation_result; the bindings of that layout are those of DetailBinding2. */
public class TariffOperationResultBinding extends DetailBinding2 {

    public TariffOperationResultBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
