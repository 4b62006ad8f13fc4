package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.siminfo.SimInfoItem;

/**
 * Declares a section header row with one title view, bound to a SimInfoItem through a setter that
 * a subclass supplies.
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

    /** Inflates R.layout.item_my_services_devices_section, as the mapper binds it. */
    public static TitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding made for this layout extends TitleBinding;
        // otherwise ClassCastException is thrown.
        return (TitleBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_devices_section, root, attachToRoot, null);
    }
}
