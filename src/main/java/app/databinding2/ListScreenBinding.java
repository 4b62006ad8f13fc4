/*
 * Declares the binding for the dashboard account screen: title and subtitle texts, an all-costs
 * button, a next-bill button and a RecyclerView, with the fragment and an account contract as its
 * two models. Each text and button is also exposed under a second name, and subclasses implement
 * both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.DashboardAccountContract;
import app.dashboard2.DashboardAccountFragment;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button allCostButton;

    public final RecyclerView listView;

    public final Button nextBillButton;

    public final TextView subTitleText;

    public final TextView titleText;

    /** The names the fragment_dashboard_account binding (DashboardAccountBinding2) reads. */
    public final TextView titleView, subtitleView;
    /**
     * menuButton holds the all-costs button and accountButton holds the bill button.
     */
    public final Button menuButton, accountButton;

    public DashboardAccountFragment dashboardViewModel;

    public DashboardAccountContract accountViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
                             TextView subTitle, Button allCostButton, RecyclerView recyclerView, Button billButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned to both of its names, so the two sets of fields always refer to
        // the same objects; listView alone has no second name.
        this.titleText = title;
        this.allCostButton = allCostButton;
        this.subTitleText = subTitle;
        this.listView = recyclerView;
        this.nextBillButton = billButton;
        this.titleView = title;
        this.subtitleView = subTitle;
        this.menuButton = allCostButton;
        this.accountButton = billButton;
    }

    /**
     * getFirstModel returns the fragment and getSecondModel returns the contract; both are null
     * until assigned.
     */
    public DashboardAccountFragment getFirstModel() {
        return dashboardViewModel;
    }

    public abstract void setFirstModel(DashboardAccountFragment firstStep);

    public DashboardAccountContract getSecondModel() {
        return accountViewModel;
    }

    public abstract void setSecondModel(DashboardAccountContract secondStep);
}
