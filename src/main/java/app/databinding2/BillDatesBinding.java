/*
 * Binds three date strings from a BillDatesItem into three TextViews inside a CardView. Setting
 * the view model or invalidating marks bits in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock. If bit 0 or bit 1 was set, it copies the
 * bill, due and period-end dates into the views. The three label TextViews found by id are handed
 * to the superclass and are not written here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.BillDatesItem;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BillDatesBinding extends SummaryCardBinding {

    /**
     * Maps the ids of the three label views to slots 4 to 6 of the bindings array, so mapBindings
     * can place views that carry no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 means the view model changed and bit 1 means a full invalidation. The field starts at
     * -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.bill_details_details__closure_date_label, 4);
        sViewsWithIds.put(R.id.bill_details_details__issue_date_label, 5);
        sViewsWithIds.put(R.id.bill_details_details__due_date_label, 6);
    }

    public BillDatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BillDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelFirstValue = null;
        String viewModelSecondValue = null;
        BillDatesItem viewModel = this.viewModel;
        String viewModelThirdValue = null;
        // For example, after invalidateAll and then setViewModel the flags are 0x3, so this mask
        // is nonzero. With a null model all three texts are then set to null.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelFirstValue = viewModel.getBillDate();
            viewModelSecondValue = viewModel.getDueDate();
            viewModelThirdValue = viewModel.getPeriodEndDate();
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstValue);
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondValue);
            TextViewBindingAdapter.setText(this.thirdText, viewModelThirdValue);
        }

    }

    @Override
    public void setViewModel(BillDatesItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
