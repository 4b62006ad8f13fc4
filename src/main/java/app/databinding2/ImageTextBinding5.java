/*
 * Abstract binding for an item row with an icon, a title and a subtitle, bound to one
 * ActiveExtraServiceItem. The constructor stores the three views in that argument order, and
 * setItem is left to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices2.ActiveExtraServiceItem;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    protected ActiveExtraServiceItem item;
    public final TextView subtitleText;
    public final TextView titleText;

    public ImageTextBinding5(Object obj, View view, int i10, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i10);
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public ActiveExtraServiceItem getItem() {
        return item;
    }

    public abstract void setItem(ActiveExtraServiceItem activeExtraServiceItem);
}
