/*
 * Gives item_my_services_extra_services_category its own binding type while keeping all of
 * ClickableCardBinding's behavior; the constructor only forwards its arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_my_services_extra_services_category the way ClickableCardBinding does; only the name differs.
 */
public class ExtraServicesCategoryBinding extends ClickableCardBinding {

    public ExtraServicesCategoryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
