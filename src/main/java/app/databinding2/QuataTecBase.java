/*
 * Keeps the icon and title of a dashboard offer tile and the DashboardOfferViewHolder set through
 * the abstract setHolder. The static inflate builds item_dashboard_offers through DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dashboard.DashboardOfferViewHolder;
import hu.ixvoza.apps.myvodafone.R;

public abstract class QuataTecBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final ImageView iconImage;
    protected DashboardOfferViewHolder holder;
    public final TextView titleText;

    static {
        STATIC_INIT = 0;
    }

    public QuataTecBase(Object _bindingComponent, View _root, int _localFieldCount, View axisView, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public DashboardOfferViewHolder getHolder() {
        return holder;
    }

    public abstract void setHolder(DashboardOfferViewHolder dashboardOfferViewHolder);

    /**
     * Inflates R.layout.item_dashboard_offers. With attachToRoot false, root only supplies layout params.
     */
    public static QuataTecBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed as QuataTecBase without an explicit cast, so the binding mapped to
        // item_dashboard_offers must extend this class, or a ClassCastException is thrown.
        return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_offers, root, attachToRoot);
    }
}
