/*
 * Binds an add-card-with-save holder into a material card with a title and a clickable icon
 * container. The title comes from the holder's payment-method label. A click goes through a
 * BindingClickListener to handleClick, which reads the current holder and passes an int from the
 * payment method's hashCode to its onCardClick callback. The listener is attached only on a full
 * invalidation, while the title is rewritten whenever the holder changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment3.PaymentMethodItem;
import app.listeners.BindingClickListener;
import com.google.android.material.card.MaterialCardView;
import hu.ixvoza.apps.myvodafone.R;
import app.payment.holders.AddCardWithSaveViewHolder;

public class PaymentCardBinding extends CardBinding implements BindingClickListener.ClickHandler
{
    /**
     * Slot 3, the image inside the icon container, has an id but no binding expression.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    /**
     * Shared click listener whose id 1 is handed back to handleClick as n.
     */
    public final View.OnClickListener mCallback4;
    /**
     * The ConstraintLayout at slot 1, which is the view that receives clicks.
     */
    public final ConstraintLayout icon;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.payment_method_add_card_with_save__icon, 3);
    }

    public PaymentCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, PaymentCardBinding.VIEWS_WITH_IDS));
    }

    private PaymentCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The card at slot 0, the image at 3 and the title at 2 go to the superclass.
        super(bindingComponent, view, 0, (MaterialCardView)array[0], (ImageView)array[3], (TextView)array[2]);
        this.dirtyFlags = -1L;
        this.icon = (ConstraintLayout)array[1];
        this.icon.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so it exists before any pass attaches it.
        this.mCallback4 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleClick(final int n, final View view) {
        // The holder is read at click time, so a click after setViewModel uses the newest holder
        // without the listener being reattached.
        final AddCardWithSaveViewHolder mViewModel = this.viewModel;
        if (mViewModel != null) {
            final var u = mViewModel.onCardClick;
            final PaymentMethodItem v = mViewModel.paymentMethod;
            // If either the callback or the payment method is null, the click does nothing.
            if (u != null && v != null) {
                // The callback receives the int from hashCode, not the payment method object
                // itself.
                u.invoke(v.hashCode());
            }
        }
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddCardWithSaveViewHolder mViewModel = this.viewModel;
        final long n2 = n & 0x3L;
        // Stays null when the holder or its payment method is null, so null is passed to the
        // title.
        String label = null;
        if (n2 != 0L) {
            PaymentMethodItem v2;
            if (mViewModel != null) {
                v2 = mViewModel.paymentMethod;
            }
            else {
                v2 = null;
            }
            if (v2 != null) {
                label = v2.getLabel();
            }
        }
        // Only bit 0x2, set by invalidateAll, attaches the listener. For example, after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x2 = 0 skips this step; that is enough
        // because handleClick reads the holder lazily.
        if ((n & 0x2L) != 0x0L) {
            this.icon.setOnClickListener(this.mCallback4);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setViewModel(final AddCardWithSaveViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }
}
