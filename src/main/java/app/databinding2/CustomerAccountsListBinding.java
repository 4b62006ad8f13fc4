/*
 * Binding for a customer accounts screen whose only mapped child is a RecyclerView found by id. It
 * has no model properties, so binding only tracks whether a pass is still pending: invalidateAll
 * sets bit 0x1, executeBindings clears it, and hasPendingBindings reports true in between.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class CustomerAccountsListBinding extends CustomerAccountsListBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is found by its id and placed in slot 1 of the two-slot array; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.customer_accounts__list, 1);
    }

    public CustomerAccountsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // receives the views found by mapBindings
    private CustomerAccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // No observable fields are tracked, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push, so a pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
