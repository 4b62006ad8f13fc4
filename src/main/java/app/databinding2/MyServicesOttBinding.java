/*
 * Holds the list view of a services screen and has no bound variables, so rebinding only clears
 * the dirty flag. invalidateAll sets bit 0x1, which keeps hasPendingBindings true until
 * executeBindings runs and resets the flag to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class MyServicesOttBinding extends RecyclerBinding6 {

    public MyServicesOttBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root layout at position 0 and the RecyclerView located by
        // id at position 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ID_TO_VIEW_INDEX));
    }

    private MyServicesOttBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag under the lock is the whole pass, and
        // it ends hasPendingBindings reporting true.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.my_services_ott__list, 1);
    }
}
