/*
 * Declares a section header row with a container and a title, bound to a SectionHeaderItem through
 * a setter that a subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import accountitems.SectionHeaderItem;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView titleView;

    public SectionHeaderItem viewModel;

    /**
     * The divider view is accepted but not stored.
     */
    public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public SectionHeaderItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SectionHeaderItem viewModel);

    /** Inflates R.layout.item_customer_accounts_section, as the mapper binds it. */
    public static ConstraintCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding made for this layout extends ConstraintCardBinding;
        // otherwise it throws ClassCastException.
        return (ConstraintCardBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_customer_accounts_section, root, attachToRoot, null);
    }
}
