/*
 * Passes the component and root view straight to DualButtonBindingImpl and adds no fields or
 * methods, so all views, variables and rebinds come from that class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout fragment_my_services_customize_tariff_operation_confirm (the customized-tariff
 * operation confirmation), the name the mapper gives it: the two-button confirm binding
 * (DualButtonBindingImpl) that shows the screen's ServiceModel, its title, its status message and
 * its cancel and confirm buttons.
 */
public class MideVioConfirmBinding extends DualButtonBindingImpl {

    public MideVioConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
