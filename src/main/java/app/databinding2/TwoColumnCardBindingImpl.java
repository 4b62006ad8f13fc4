/*
 * Binds a retention benefit tile to a card with a label and two containers, and shows each part
 * only when the tile says so. setItem stores the tile, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock, and on
 * either bit sets the label text and the three visibilities from the tile's getters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.myservices.retention.RetentionBenefitTile;
import viewhelpers.ViewAdapters;
import hu.ixvoza.apps.myvodafone.R;

public class TwoColumnCardBindingImpl extends LinearRowBinding {

    public long mDirtyFlags;

    public TwoColumnCardBindingImpl(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 4, null, null));
    }

    private TwoColumnCardBindingImpl(DataBindingComponent viewBindingComponent, View root, Object[] bindings) {
        super(viewBindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first executeBindings applies the views even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Returns false because nothing is observed, so a tile whose getters change later keeps
        // its old views until setItem runs again.
        return false;
    }

    @Override
    public void setItem(RetentionBenefitTile item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RetentionBenefitTile retentionBenefitTile = this.item;
        // A null tile, or no dirty bit in mask 3, leaves every flag false and the title null, and
        // only the dirty case reaches the views. Example: setItem(null) gives j = 1, so both
        // containers and the label get visibility false.
        if ((j & 3L) != 0L && retentionBenefitTile != null) {
            z = retentionBenefitTile.isTitleVisible();
            str = retentionBenefitTile.getTitle();
            z2 = retentionBenefitTile.isActionContainerVisible();
            z3 = retentionBenefitTile.isBenefitsVisible();
        } else {
            z = false;
            z2 = false;
            z3 = false;
            str = null;
        }
        if ((j & 3L) != 0L) {
            // leftContainer follows isBenefitsVisible and rightContainer follows
            // isActionContainerVisible, while the label uses isTitleVisible.
            ViewAdapters.setVisible(this.leftContainer, z3);
            ViewAdapters.setVisible(this.rightContainer, z2);
            TextViewBindingAdapter.setText(this.labelText, str);
            ViewAdapters.setVisible(this.labelText, z);
        }
    }
}
