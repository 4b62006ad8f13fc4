/*
 * Declares the binding for the offers show-more item: a single title text with the extra services
 * list view holder as its view model. Subclasses implement setViewModel, and inflate creates an
 * instance from the layout through the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewholders2.ExtraServicesListViewHolder;
import hu.ixvoza.apps.myvodafone.R;

public abstract class TitleBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    public ExtraServicesListViewHolder viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public ExtraServicesListViewHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ExtraServicesListViewHolder viewModel);

    /**
     * Inflates R.layout.item_offers_show_more. With attachToRoot false, root only supplies layout params.
     */
    public static TitleBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is cast to TitleBinding3 by inference, so the call fails if the
        // layout is bound to another class.
        return DataBindingUtil.inflate(inflater, R.layout.item_offers_show_more, root, attachToRoot);
    }
}
