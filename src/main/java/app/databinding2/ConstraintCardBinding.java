package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import accountitems.SectionHeaderItem;

/**
 * Base binding for a section header; the divider is passed in but not kept.
 */
public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView titleView;

    public SectionHeaderItem mViewModel;

    public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public SectionHeaderItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SectionHeaderItem viewModel);
}
