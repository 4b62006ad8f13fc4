/*
 * Binds a payment-method card whose only data-driven view is its label. setIconModel stores the
 * item, raises bit 0x1 and schedules a rebind. executeBindings then writes the item's label into
 * the label text, or null when no item is set. The icon is found by view id and is not bound to
 * any data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment3.ManagePaymentItem;
import hu.ixvoza.apps.myvodafone.R;

public class PaymentMethodUnavailableBinding extends CardBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is the only view mapped by id, at slot 2; the card and the label come from view
        // tags.
        sViewsWithIds.put(R.id.payment_method_bank_cards_not_available__icon, 2);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. The -1 start is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PaymentMethodUnavailableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaymentMethodUnavailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.card.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the label is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIconModel(ManagePaymentItem IconModel) {
        // The field is written before the bit is raised, so a rebind that sees the bit reads the
        // new item.
        this.iconModel = IconModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a setIconModel call during the bind
            // raises a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ManagePaymentItem iconModel = this.iconModel;
        java.lang.String iconModelLabel = null;

        // Both a new item (0x1) and a full refresh (0x2) pass this test. With a null item the
        // label text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
        if (iconModel != null) {
            // read iconModel.label
            iconModelLabel = iconModel.getLabel();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, iconModelLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): iconModel
        flag 1 (0x2L): null
    flag mapping end*/
}
