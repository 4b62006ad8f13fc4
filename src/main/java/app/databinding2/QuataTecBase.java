package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard.DashboardOfferViewHolder;

/**
 * Base for a dashboard offer row. It keeps only the icon and title from the views it is given.
 */
public abstract class QuataTecBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final ImageView iconImage;
    protected DashboardOfferViewHolder holder;
    public final TextView titleText;

    static {
        STATIC_INIT = 0;
    }

    /**
     * axisView is accepted for the subclass call but is not stored.
     */
    public QuataTecBase(Object _bindingComponent, View _root, int _localFieldCount, View axisView, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Implementations store the holder and request a rebind.
     */
    public DashboardOfferViewHolder getHolder() {
        return holder;
    }

    public abstract void setHolder(DashboardOfferViewHolder dashboardOfferViewHolder);
}
