/*
 * Abstract binding for item_dashboard_offers: a background view, an icon and a label, driven by
 * one DashboardOfferViewHolder variable. This type only stores the views and the variable; the
 * subclass implements setOffersModel and fills the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import dashboard.DashboardOfferViewHolder;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_dashboard_offers; QuataTecBinding implements it.
 */
public abstract class IconBindingBase extends ViewDataBinding {
    // variables
    protected DashboardOfferViewHolder offersModel;
    // views
    public final View dashboardOffersBackground;
    public final ImageView iconView;
    public final TextView labelText;

    /**
     * The subclass passes in the views after mapping them.
     */
    protected IconBindingBase(Object bindingComponent, View root, int localFieldCount
            , View dashboardOffersBackground
            , ImageView iconView
            , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardOffersBackground = dashboardOffersBackground;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * Implementations write offersModel, which getOffersModel returns.
     */
    public abstract void setOffersModel(DashboardOfferViewHolder offersModel);

    public DashboardOfferViewHolder getOffersModel() {
        return offersModel;
    }

    /** Inflates R.layout.item_dashboard_offers, as the mapper binds it. */
    public static IconBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast is to the base type; the concrete class is the one created for this layout.
        return (IconBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_offers, root, attachToRoot, null);
    }
}
