/*
 * Declares the view fields and model slot that a concrete binding fills: a card, a title and a
 * subtitle text view, and a PaymentCardViewHolder set through the abstract setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.holders.PaymentCardViewHolder;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a MaterialCardView with a title and subtitle, bound to a PaymentCardViewHolder.
 */
public abstract class MaterialCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialCardView card;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Null until a subclass's setModel stores a value.
     */
    public PaymentCardViewHolder mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the views as passed. titleView and subtitleView share a type, so swapping those
     * arguments would compile and silently bind the wrong views.
     */
    public MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public PaymentCardViewHolder getModel() {
        return mModel;
    }

    public abstract void setModel(PaymentCardViewHolder model);
}
