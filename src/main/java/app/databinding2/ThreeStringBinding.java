/*
 * Abstract binding for a row with a label, an icon and a value view. Its inputs are three
 * independent nullable strings, first, second and third. Subclasses implement the three setters,
 * and each getter returns its own stored string.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeStringBinding extends ViewDataBinding {
    /**
     * Each of the three strings is null until its setter runs, and setting one leaves the others
     * unchanged.
     */
    public String mFirst;

    public String mThird;

    public String mSecond;

    public final TextView label;
    public final ImageView icon;
    public final TextView value;


    /**
     * The three views are stored in the order passed; the first three arguments go to
     * ViewDataBinding.
     */
    public ThreeStringBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView label, final ImageView icon, final TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
        this.value = value;
    }

    public String getFirst() {
        return mFirst;
    }

    /**
     * Null is accepted, and getFirst then returns null.
     */
    public abstract void setFirst(@Nullable String first);

    public String getThird() {
        return mThird;
    }

    public abstract void setThird(@Nullable String third);

    public String getSecond() {
        return mSecond;
    }

    /**
     * Declared separately from the other setters, so the strings can be set in any order.
     */
    public abstract void setSecond(@Nullable String second);

}
