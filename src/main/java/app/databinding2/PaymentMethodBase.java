/*
 * Keeps a payment method card and its title text, with the ManagePaymentItem shown in them stored
 * by the abstract setItem and read by getItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.payment3.ManagePaymentItem;

public abstract class PaymentMethodBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final MaterialCardView cardView;
    /**
     * Null until setItem runs; it is protected, so only subclasses and this package assign it.
     */
    protected ManagePaymentItem item;
    public final TextView titleText;

    static {
        STATIC_INIT = 0;
    }

    public PaymentMethodBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public ManagePaymentItem getItem() {
        return item;
    }

    public abstract void setItem(ManagePaymentItem managePaymentItem);
}
