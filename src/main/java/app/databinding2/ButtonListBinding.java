/*
 * Declares a result screen's icon, title, subtitle and primary button together with a handler and
 * a view model, and leaves the setters to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tariffscreen.TariffResultFragment;
import app.tariff.TariffOperationResult;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final Button primaryButton;

    public final TextView subtitleView;

    public final TextView titleView;

    public TariffResultFragment itemViewModel;

    public TariffOperationResult viewModel;

    /**
     * The arguments arrive in a different order from the fields, so callers must keep this exact
     * parameter sequence; the two TextViews can be swapped without a compile error.
     */
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * Returns the itemViewModel field, which holds the handler; getViewModel reads the separate
     * viewModel field.
     */
    public TariffResultFragment getHandler() {
        return itemViewModel;
    }

    public abstract void setHandler(TariffResultFragment handler);

    public TariffOperationResult getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TariffOperationResult viewModel);
}
