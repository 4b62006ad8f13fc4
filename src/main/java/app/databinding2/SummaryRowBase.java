/*
 * Keeps a summary row's container and its title, value and footer texts, with the RetentionTile2
 * shown in the row read by getTile and set only through the abstract setTile.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionTile2;

public abstract class SummaryRowBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final LinearLayout container;
    public final TextView footerText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Null until setTile runs; it is protected, so only subclasses and this package assign it.
     */
    protected RetentionTile2 tile;

    static {
        STATIC_INIT = 0;
    }

    public SummaryRowBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleText,
                          TextView valueText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public RetentionTile2 getTile() {
        return tile;
    }

    public abstract void setTile(RetentionTile2 retentionTile2);
}
