/*
 * Declares the binding for a subscriptions section row: a container and its title text, with the
 * section as the view model. The horizontal divider argument is not stored. Subclasses implement
 * setViewModel, and inflate builds an instance from the section layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscriptions2.SubscriptionsSection;

public abstract class InfoRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout container;

    public final TextView titleText;

    public SubscriptionsSection mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout box,
                          View horizontalDivider, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = box;
        // The infoText argument is kept as titleText.
        this.titleText = infoText;
    }

    public SubscriptionsSection getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SubscriptionsSection viewModel);

    /** Inflates R.layout.item_subscriptions_section, as the mapper binds it. */
    public static InfoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library use its default component, and the cast fails
        // if the layout is bound to another class.
        return (InfoRowBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_subscriptions_section, root, attachToRoot, null);
    }
}
