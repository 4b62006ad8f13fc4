/*
 * Shows one BillsHeader in a row of three text views and an action row. setDetailItem stores the
 * header and sets bit 0x1, and executeBindings copies the account id, the name and four visibility
 * flags onto the views. invalidateAll sets bit 0x2, so the constructor's call forces a first pass
 * even before any header is set. With a null header, every text is set to null and every
 * setVisible call receives false.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import bills.BillsHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;

public class DetailRowBinding extends BaseDetailRowBinding  {

    // runtime flags
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): null
    flag mapping end*/


    public DetailRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects five views, slots 0 to 4, from the layout tags, with no includes
        // and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }


    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are the three texts and slot 4 is the action row, in the base-class
        // order. Slot 0 is the ConstraintLayout root. With 0 observed local field ids,
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[4]);
        this.billingAccountIdOnlyText.setTag(null);
        this.billingAccountIdText.setTag(null);
        this.billingAccountNameText.setTag(null);
        this.switchAccountActionRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only the catch-all bit set, which still passes
            // the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetailItem(@androidx.annotation.Nullable BillsHeader DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every notification is reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setDetailItem call during
            // binding schedules a new pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in place when detailItem is null: null texts and false for every
        // visibility flag.
        java.lang.String detailItemBillingAccountId = null;
        boolean detailItemBillingAccountNameVisible = false;
        boolean detailItemSwitchAccountActionVisible = false;
        boolean detailItemBillingAccountIdVisibleOnly = false;
        java.lang.String detailItemBillingAccountName = null;
        boolean detailItemBillingAccountIdVisible = false;
        BillsHeader detailItem = mDetailItem;

        // Either bit, header (0x1) or full invalidation (0x2), triggers a re-read of every field,
        // because there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailItem != null) {
                    // read detailItem.billingAccountId
                    detailItemBillingAccountId = detailItem.billingAccountId;
                    // read detailItem.billingAccountNameVisible
                    detailItemBillingAccountNameVisible = detailItem.billingAccountNameVisible;
                    // read detailItem.switchAccountActionVisible
                    detailItemSwitchAccountActionVisible = detailItem.switchAccountActionVisible;
                    // read detailItem.billingAccountIdVisibleOnly
                    detailItemBillingAccountIdVisibleOnly = detailItem.billingAccountIdVisibleOnly;
                    // read detailItem.billingAccountName
                    detailItemBillingAccountName = detailItem.billingAccountName;
                    // read detailItem.billingAccountIdVisible
                    detailItemBillingAccountIdVisible = detailItem.billingAccountIdVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same account id feeds two text views. Whether each one shows depends only on its
            // own flag, IdVisibleOnly or IdVisible, so the two flags act independently.
            TextViewBindingAdapter.setText(this.billingAccountIdOnlyText, detailItemBillingAccountId);
            ViewAdapters.setVisible(this.billingAccountIdOnlyText, detailItemBillingAccountIdVisibleOnly);
            TextViewBindingAdapter.setText(this.billingAccountIdText, detailItemBillingAccountId);
            ViewAdapters.setVisible(this.billingAccountIdText, detailItemBillingAccountIdVisible);
            TextViewBindingAdapter.setText(this.billingAccountNameText, detailItemBillingAccountName);
            ViewAdapters.setVisible(this.billingAccountNameText, detailItemBillingAccountNameVisible);
            // The action row gets only a visibility update and no text.
            ViewAdapters.setVisible(this.switchAccountActionRow, detailItemSwitchAccountActionVisible);
        }
    }
}
