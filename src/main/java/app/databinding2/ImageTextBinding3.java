/*
 * Abstract binding that keeps a title, value, footer and extra text view, an icon, and a single
 * LandeRioHeader model. The subclass implementing setModel decides how the header fills these
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import landerio.LandeRioHeader;

/**
 * Abstract binding for a header with an icon and four text views, bound to an LandeRioHeader.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView footerView;
    public final TextView extraView;

    /**
     * Stays null until setModel runs. The getter returns whatever the subclass stored.
     */
    public LandeRioHeader mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored as passed. Because four of them are TextViews, swapping arguments would
     * compile and silently point fields at the wrong views.
     */
    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, ImageView iconView, TextView valueView, TextView footerView,
            TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    public LandeRioHeader getModel() {
        return mModel;
    }

    public abstract void setModel(LandeRioHeader model);
}
