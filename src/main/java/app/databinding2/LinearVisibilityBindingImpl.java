/*
 * Shows or hides the container and the divider together, following the item's isContentVisible
 * result. setItem and invalidateAll set bits in pendingFlags and request a rebind. executeBindings
 * applies one visibility value to both views when either bit is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import hu.ixvoza.apps.myvodafone.R;
import app.myservices2.AdditionalActions;

public class LinearVisibilityBindingImpl extends LinearVisibilityBinding {
    /**
     * Bit 1 means the item changed and bit 2 a full refresh; the initial -1 is replaced by 2 when
     * invalidateAll runs.
     */
    public long pendingFlags;

    public LinearVisibilityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private LinearVisibilityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // Slots: 0 root ConstraintLayout, 1 divider, 2 container. There are no observed local
        // fields, since the item is a plain object.
        super(dataBindingComponent, view, 0, (LinearLayout) objMapBindings[2], (View) objMapBindings[1]);
        this.pendingFlags = -1L;
        ((ConstraintLayout) objMapBindings[0]).setTag(null);
        this.container.setTag(null);
        View view2 = (View) objMapBindings[1];
        view2.setTag(null);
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
        boolean z10;
        synchronized (this) {
            j10 = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        AdditionalActions additionalActions2 = this.item;
        long j11 = j10 & 3;
        if (j11 != 0) {
            // A null item counts as not visible. Example: setItem(null) makes the flags 1, 1 & 3
            // is non-zero, and setVisible receives false for both the container and the divider.
            z10 = additionalActions2 != null ? additionalActions2.isContentVisible() : false;
        } else {
            z10 = false;
        }
        if (j11 != 0) {
            ViewBindingAdapters.setVisible(this.container, z10);
            ViewBindingAdapters.setVisible(this.divider, z10);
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
    public void setItem(AdditionalActions additionalActions) {
        this.item = additionalActions;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
