/*
 * Binds the payment-card registration confirm screen. A PaymentCardState summary supplies the
 * title, subtitle, value and secondary button text, while the header and details objects are read
 * only when a button is tapped. The secondary button calls details.confirmCardRegistration and the
 * primary button clears the main navigator's back stack, both through handleClick. The three
 * setters mark bits in mDirtyFlags under the lock and request a rebind. executeBindings clears all
 * bits but updates views only for the summary and full-rebind bits.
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
import app.listeners.BindingClickListener;
import paymentcard.PaymentCardState;
import hu.ixvoza.apps.myvodafone.R;
import app.main.MainNavigator;
import cardregistration.MainNavigatorHolder;
import result.ResultCallbacks;
import kotlin.jvm.internal.Intrinsics;

public class PaymentCardConfirmBinding extends MultiTextBinding implements BindingClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // bit 0: header, bit 1: summary, bit 2: details, bit 3: full rebind
    public long mDirtyFlags = -1;

    static {
        // The two static labels have no bindings and take slots 6 and 7 of the 8 that mapBindings
        // returns.
        sViewsWithIds.put(R.id.settings_payment_card_registration_confirm__payment_amount_label, 6);
        sViewsWithIds.put(R.id.settings_payment_card_registration_confirm__payment_method_label, 7);
    }

    public PaymentCardConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PaymentCardConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[5], (TextView) bindings[2],
                (Button) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values handleClick switches on; mCallback1 goes on the secondary
        // button and mCallback2 on the primary button.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setHeader(MainNavigatorHolder Header) {
        this.header = Header;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The header is used only in handleClick, so bit 0 changes no view; executeBindings just
        // clears it. The same holds for details and bit 2.
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setDetails(ResultCallbacks Details) {
        this.details = Details;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void setSummary(PaymentCardState Summary) {
        this.summary = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String value = null;
        String buttonText = null;
        String title = null;
        String subtitle = null;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        PaymentCardState summary = this.summary;
        // Mask 10 is summary (2) or full rebind (8). For example, setSummary alone leaves the
        // flags at 2, and 2 & 10 = 2, so the texts refresh. setDetails alone leaves 4, and 4 & 10
        // = 0, so nothing is redrawn. A null summary writes null into all four texts.
        if ((dirtyFlags & 10) != 0) {
            if (summary != null) {
                buttonText = summary.buttonText;
                title = summary.title;
                subtitle = summary.subtitle;
                value = summary.value;
            }
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // The listeners are fixed objects that read header and details at tap time, so only a full
        // rebind attaches them.
        if ((dirtyFlags & 8) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, and both masks in executeBindings include it, so texts and
            // listeners are all applied.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void handleClick(int i, View view) {
        // Id 1 confirms registration through details and id 2 clears the back stack. Any other id
        // is ignored, as is a tap before the needed object is set.
        if (i != 1) {
            if (i == 2) {
                MainNavigatorHolder mainNavigatorHolder = this.header;
                if (mainNavigatorHolder != null) {
                    MainNavigator mainNavigator = mainNavigatorHolder.mainNavigator;
                    if (mainNavigator != null) {
                        mainNavigator.clearBackStack();
                    } else {
                        // A header whose mainNavigator is null throws Kotlin's
                        // uninitialized-property exception instead of doing nothing.
                        Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                    }
                }
            }
        } else {
            ResultCallbacks details = this.details;
            if (details != null) {
                details.confirmCardRegistration();
            }
        }
    }
}
