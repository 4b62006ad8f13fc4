/*
 * Holds a title and a subtitle text, a menu list, an action button and a custom tab layout from an
 * inflated layout, and leaves binding of a subscriptions view model to subclasses through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.subscriptions.SubscriptionsViewModel2;

public abstract class BoldTabsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout tabLayout;
    public SubscriptionsViewModel2 viewModel;

    /**
     * Argument order differs from field order: title, subtitle, list, button, a divider view, then
     * the tab layout; the superclass gets the component, the root and the local field count.
     */
    public BoldTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, androidx.recyclerview.widget.RecyclerView menuList, android.widget.Button actionButton, android.view.View oneShotDivider, hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout tabLayout
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.menuList = menuList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        }

    public abstract void setViewModel(@Nullable app.dashboard.subscriptions.SubscriptionsViewModel2 model);

  public static final int layoutIndex = 0;

}
