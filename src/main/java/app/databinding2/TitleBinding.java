package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.siminfo.SimInfoItem;

/**
 * Base binding holding a single title view for a SIM info item.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleView;

    public SimInfoItem mViewModel;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public SimInfoItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SimInfoItem viewModel);
}
