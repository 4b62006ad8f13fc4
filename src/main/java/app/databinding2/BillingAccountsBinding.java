/*
 * Binds a layout whose only job is to expose the list view it finds by id. No model is bound, so
 * the dirty flag exists only to carry the rebind cycle: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class BillingAccountsBinding extends ListBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the list's view id at slot 1 of the bindings array, the slot the private
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.billing_accounts__list, 1);
    }
    public long mDirtyFlags = -1L;

    public BillingAccountsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 for the root container, found by tag, and 1 for the list, found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BillingAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ConstraintLayout containerView = (ConstraintLayout) bindings[0];
        containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this pass only clears the flag; after it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
