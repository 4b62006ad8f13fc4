/*
 * Abstract binding for a title and a subtitle text view, taking a RetentionBenefit that concrete
 * subclasses store through setModel and getModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionBenefit;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until a setModel implementation assigns it.
     */
    public RetentionBenefit mModel;

    public final TextView title;
    public final TextView subtitle;

    static {
        NONE = 0;
    }

    /**
     * Both views are stored as passed; the first three arguments go to ViewDataBinding.
     */
    public TwoTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView title, final TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public RetentionBenefit getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable RetentionBenefit model);

}
