/*
 * Abstract binding for a carousel tile with a container, an image, a title and a subtitle, bound
 * to one DashboardTileData. It adds a static inflate helper, and the concrete subclass supplies
 * setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.DashboardTileData;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class TileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout container;
    public final ImageView image;
    protected DashboardTileData item;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views are taken in the order container, image, title, subtitle, so callers must pass the
     * title before the subtitle.
     */
    public TileBinding(Object obj, View view, int i10, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i10);
        this.container = constraintLayout;
        this.image = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public DashboardTileData getItem() {
        return item;
    }

    public abstract void setItem(DashboardTileData dashboardTileData);

    /** Inflates R.layout.include_carousel_tile with no parent. */
    public static TileBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no parent layout params, and the
        // caller must add it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.include_carousel_tile, null, false);
    }
}
