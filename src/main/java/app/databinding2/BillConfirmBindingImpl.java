/*
 * Binds a payment summary to a confirmation screen and routes its two buttons to navigation
 * actions. Each of the three setters marks its own dirty bit (summary 1, header 2, details 4) and
 * requests a rebind, while bit 8 means full invalidation. executeBindings copies the summary's
 * amount, button label and payment method into the views only when bit 1 or 8 is set, and it
 * attaches both click listeners only on bit 8. The header and details are never shown; handleClick
 * reads them at tap time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mirarix.MiraRix;
import app.listeners.BindingClickListener;
import navigation.Navigator;
import billpaymentconfirm.PaymentViewModel;
import hu.ixvoza.apps.myvodafone.R;

public class BillConfirmBindingImpl extends SplitButtonsBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the two label views' ids to binding slots 5 and 6 so mapBindings can find them by id,
     * giving 7 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bill_confirm__payment_amount_label, 5);
        sparseIntArray.put(R.id.bill_confirm__payment_method_label, 6);
    }

    public BillConfirmBindingImpl(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 7, null, sViewsWithIds));
    }

    private BillConfirmBindingImpl(DataBindingComponent viewBindingComponent, View root, Object[] bindings) {
        super(viewBindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[4], (Button) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new BindingClickListener(this, 1);
        this.mCallback8 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 alone makes both sections of executeBindings run; the setter bits need not
            // be kept because a full rebind reads every variable.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(MiraRix summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setHeader(PaymentViewModel header) {
        this.header = header;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setDetails(Navigator details) {
        this.details = details;
        synchronized (this) {
            // Setting details or header raises a bit that executeBindings never tests, so no view
            // changes; hasPendingBindings still reports true until the next executeBindings clears
            // it.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiraRix miraRix = this.summary;
        // Mask 9 is summary (1) plus full (8). Example: setSummary on a bound screen gives j = 1,
        // so 1 & 9 = 1 and the texts refresh, while 1 & 8 = 0 leaves the listeners as they are. A
        // null summary sets all three texts to null.
        if ((j & 9L) != 0L && miraRix != null) {
            str = miraRix.paymentButtonLabel;
            str2 = miraRix.amount;
            str3 = miraRix.selectedPaymentMethod;
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((j & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.secondaryButton, str);
            TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
        if ((8L & j) != 0L) {
            // Callback 8 (id 2) goes on the primary button and callback 7 (id 1) on the secondary
            // button, and handleClick relies on that pairing.
            this.primaryButton.setOnClickListener(this.mCallback8);
            this.secondaryButton.setOnClickListener(this.mCallback7);
        }
    }

    // 1: secondary button, 2: primary button
    @Override
    public final void handleClick(int i, android.view.View view) {
        PaymentViewModel paymentViewModel;
        Navigator navigator;
        // Id 1, the secondary button, asks the details navigator to confirm the payment; nothing
        // happens if details was never set.
        if (i == 1) {
            navigator = this.details;
            boolean z2 = false;
            if (navigator != null) {
                z2 = true;
            }
            if (z2) {
                navigator.confirmPayment();
                return;
            }
            return;
        }
        // Id 2, the primary button, clears the back stack of the header's main navigator; a null
        // header makes the tap a no-op.
        if (i == 2 && (paymentViewModel = this.header) != null) {
            boolean z3 = false;
            if (paymentViewModel != null) {
                z3 = true;
            }
            if (z3) {
                paymentViewModel.getMainNavigator().clearBackStack();
            }
        }
    }
}
