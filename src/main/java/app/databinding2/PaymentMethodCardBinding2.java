/*
 * Binds a payment card holder to a MaterialCardView showing a last-four-digits label and a second
 * label, and reports taps on the inner ConstraintLayout. setModel sets bit 0 and invalidateAll
 * sets bit 1. executeBindings follows model, then lastFourDigits, then its payment method, and
 * stops at the first null. It writes both labels, and sets the payment method id as the card's
 * content description. The click listener goes on the inner layout, not the card, and only during
 * a full invalidation. handleClick passes the hash code of the current lastFourDigits item to the
 * holder's click function.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.functions.Function1;
import hu.ixvoza.apps.models.payment.PaymentMethod;
import hu.ixvoza.apps.myvodafone.R;
import app.payment3.LastFourDigitsItem;
import app.payment.holders.PaymentCardViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public class PaymentMethodCardBinding2 extends MaterialCardBinding implements BindingClickListener.ClickHandler {

    public long dirtyFlags;
    /**
     * Held by this class, and is the view that receives the click listener.
     */
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public PaymentMethodCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentMethodCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentCardViewHolder model = this.mModel;
        // Both bits redraw the labels. For example, flags of 0x1 after setModel give 0x1 here,
        // while the listener test below fails.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        String modelLastFourDigitsLabel = null;
        String modelLabel = null;
        String paymentMethodId = null;

        // Each level is read only if the one above is non-null, so a missing link leaves the
        // remaining strings null and clears the matching views.
        if (modelDirtyFlags != 0) {
            LastFourDigitsItem lastFourDigits = null;
            PaymentMethod lastFourDigitsPaymentMethod = null;
            if (model != null) {
                // read model.lastFourDigits
                lastFourDigits = model.lastFourDigits;
            }
            if (lastFourDigits != null) {
                // read model.lastFourDigits.label
                modelLabel = lastFourDigits.getLabel();
                // read model.lastFourDigits.lastFourDigitsLabel
                modelLastFourDigitsLabel = lastFourDigits.getLastFourDigitsLabel();
                // read model.lastFourDigits.paymentMethod
                lastFourDigitsPaymentMethod = lastFourDigits.getPaymentMethod();
            }

            if (lastFourDigitsPaymentMethod != null) {
                // read model.lastFourDigits.paymentMethod.getId()
                paymentMethodId = lastFourDigitsPaymentMethod.getId();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (modelDirtyFlags != 0) {
            if (getBuildSdkInt() >= 4) {
                this.card.setContentDescription(paymentMethodId);
            }
            // The digits label goes to titleView and the general label goes to subtitleView.
            TextViewBindingAdapter.setText(this.titleView, modelLastFourDigitsLabel);
            TextViewBindingAdapter.setText(this.subtitleView, modelLabel);
        }

    }

    @Override
    public void setModel(PaymentCardViewHolder model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int button, View view) {
        final PaymentCardViewHolder clickHandler = mModel;
        // can only invoke if bound to a variable
        if (clickHandler != null) {
            Function1<Integer, Unit> listener = clickHandler.clickListener;
            LastFourDigitsItem lastFourDigits = clickHandler.lastFourDigits;
            // A tap is ignored when there is no click function or no digits item. The value sent
            // is the item's hashCode, so items that are equal give the same number.
            if (listener != null && lastFourDigits != null) {
                listener.invoke(lastFourDigits.hashCode());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
