/*
 * Abstract binding for a text view with a divider view, taking a NormeTorSeparator that concrete
 * subclasses store through setModel and getModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import settings.payment.NormeTorSeparator;

public abstract class TextViewWithDividerBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until a setModel implementation assigns it.
     */
    public NormeTorSeparator mModel;

    public final TextView text;
    /**
     * Typed as plain View, so any view kind can serve as the divider.
     */
    public final View divider;

    static {
        NONE = 0;
    }

    public TextViewWithDividerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView text, final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.divider = divider;
    }

    public NormeTorSeparator getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable NormeTorSeparator model);

}
