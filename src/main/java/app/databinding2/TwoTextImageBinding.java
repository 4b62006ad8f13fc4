/*
 * Abstract binding for a title and a subtitle text view, taking a TopUpItem that concrete
 * subclasses store through setModel and getModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topupitems.TopUpItem;

public abstract class TwoTextImageBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until a setModel implementation assigns it.
     */
    public TopUpItem mModel;

    /**
     * Only these two views are kept as fields on the binding.
     */
    public final TextView title;
    public final TextView subtitle;

    static {
        NONE = 0;
    }

    public TwoTextImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView title, final TextView subtitle, final ImageView _unused_extra_image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public TopUpItem getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable TopUpItem model);

}
