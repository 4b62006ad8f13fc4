/*
 * Abstract binding for a card with a button, a title, an image and a description. It has two
 * independent inputs, a CardViewModel and a NormeTorCardOperationResult. Concrete subclasses
 * implement both setters, and each getter returns its field, which is null until set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import settings.payment2.NormeTorCardOperationResult;
import settings.paymentcard.CardViewModel;

public abstract class CardWithImageBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Returned by getViewModel; it is public, so any assignment to it is what the getter reports.
     */
    public CardViewModel mViewModel;

    /**
     * Kept apart from mViewModel, so either input can be replaced without touching the other.
     */
    public NormeTorCardOperationResult mModel;

    public final Button button;
    public final TextView title;
    public final ImageView image;
    public final TextView description;

    static {
        NONE = 0;
    }

    /**
     * The views are stored in the order passed; the component, root and observed field count go to
     * ViewDataBinding.
     */
    public CardWithImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Button button, final TextView title, final ImageView image, final TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public CardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CardViewModel viewModel);

    public NormeTorCardOperationResult getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable NormeTorCardOperationResult model);

}
