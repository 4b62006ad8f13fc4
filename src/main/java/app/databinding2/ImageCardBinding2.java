/*
 * Abstract binding for a layout with an action button, two text views and an image view. It
 * carries a PaymentResultScreen item and a NormeTorRecurringOperationResult header. Subclasses
 * implement both setters. ProfileBindingImpl is one such subclass: it fills the views from the
 * header and uses the item for the button click.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import paymentresult.PaymentResultScreen;
import settings.payment3.NormeTorRecurringOperationResult;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button actionButton;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    /**
     * Null until setItem stores a value. getItem returns it unchanged.
     */
    public PaymentResultScreen mItem;
    public NormeTorRecurringOperationResult mHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the four views exactly as passed. The subclass chooses which mapped view fills each
     * slot.
     */
    public ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView titleView, ImageView imageView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    public PaymentResultScreen getItem() {
        return mItem;
    }

    public abstract void setItem(PaymentResultScreen item);

    public NormeTorRecurringOperationResult getHeader() {
        return mHeader;
    }

    public abstract void setHeader(NormeTorRecurringOperationResult header);
}
