/*
 * Concrete AmountBinding that shows the held item's position as a string resource in the amount
 * text. Setting the item or invalidating marks bits in pendingFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes the value to the view only when one
 * of them is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import app.holders.PositionViewHolder;
import hu.ixvoza.apps.myvodafone.R;

public class AmountBindingImpl extends AmountBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; the initial -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long pendingFlags;

    public AmountBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private AmountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        super(dataBindingComponent, view, 0, (TextView) objMapBindings[1]);
        this.pendingFlags = -1L;
        this.amountText.setTag(null);
        ((LinearLayout) objMapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j10;
        Integer num;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem racing with this pass leaves its bit
            // for the next pass instead of losing it.
            j10 = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PositionViewHolder positionViewHolder2 = this.item;
        long j11 = j10 & 3;
        // With no item, null is handed to setTextRes. Example: after construction the flags are 2,
        // setItem ORs in 1 to give 3, and 3 & 3 is non-zero, so the text is bound.
        if ((j10 & 3) == 0 || positionViewHolder2 == null) {
            num = null;
        } else {
            num = positionViewHolder2.position;
        }
        if (j11 != 0) {
            ViewBindingAdapters.setTextRes(this.amountText, num);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(PositionViewHolder positionViewHolder) {
        this.item = positionViewHolder;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
}
