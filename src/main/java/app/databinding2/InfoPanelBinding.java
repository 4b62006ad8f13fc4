/*
 * Declares the binding for a panel that shows a subscription's badge and name, with the
 * subscription as its view model; subclasses implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import landerio.LandeRioSubscription;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView badgeText;

    public final TextView nameText;

    public final View panelView;

    public LandeRioSubscription mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
                            TextView currentText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument names differ from the fields: container becomes panelView, currentText
        // becomes badgeText, and descriptionText becomes nameText.
        this.panelView = container;
        this.badgeText = currentText;
        this.nameText = descriptionText;
    }

    public LandeRioSubscription getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LandeRioSubscription viewModel);
}
