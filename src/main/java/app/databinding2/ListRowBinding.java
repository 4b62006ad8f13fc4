/*
 * Abstract binding for a list row made of a LinearLayout row, an inner content layout, a text view
 * and two divider views. A concrete subclass stores a DevicesItem through setModel, and getModel
 * returns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import deviceitems.DevicesItem;

public abstract class ListRowBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until a setModel implementation assigns it.
     */
    public DevicesItem mModel;

    public final LinearLayout row;
    /**
     * Both dividers are typed as plain View, so any view kind in the layout can fill these slots.
     */
    public final View divider;
    public final LinearLayout content;
    public final TextView text;
    public final View bottomDivider;

    static {
        NONE = 0;
    }

    public ListRowBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout row, final View divider, final LinearLayout content, final TextView text, final View bottomDivider, final TextView _unused_extra_text, final View _unused_extra_view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.divider = divider;
        this.content = content;
        this.text = text;
        this.bottomDivider = bottomDivider;
    }

    public DevicesItem getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable DevicesItem model);

}
