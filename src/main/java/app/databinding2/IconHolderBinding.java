/*
 * Declares the binding for the show-more item of the dashboard subscriptions list, holding its
 * view holder as the view model. The constructor receives the icon container, image and text but
 * stores none of them. Subclasses implement setViewModel, and inflate creates an instance from the
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.billpayment.adapter.ShowMoreViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class IconHolderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ShowMoreViewHolder mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemIconContainer,
                             ImageView itemIconImage, TextView itemIconText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ShowMoreViewHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ShowMoreViewHolder viewModel);

    /**
     * Inflates R.layout.item_dashboard_subscriptions_show_more. With attachToRoot false, root only supplies layout params.
     */
    public static IconHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so the layout must be bound to an
        // IconHolderBinding subclass or the call fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_subscriptions_show_more, root, attachToRoot);
    }
}
