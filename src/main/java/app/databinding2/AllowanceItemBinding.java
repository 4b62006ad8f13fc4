/*
 * Holds no state of its own: the constructor passes the component and view unchanged to
 * ProductCardBinding2, so instances behave exactly like that class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_my_plan_allowance; the bindings of that layout are those of ProductCardBinding2. */
public class AllowanceItemBinding extends ProductCardBinding2 {

    public AllowanceItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
