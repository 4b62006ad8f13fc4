/*
 * Holds a layout that is just a root ConstraintLayout and a RecyclerView, with no binding
 * expressions; the RecyclerView is found by its id through VIEW_ID_INDEX.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class MyServicesRetentionBinding extends RecyclerOnlyBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * invalidateAll sets this to 0x1. executeBindings has nothing to write and only clears it, so
     * hasPendingBindings is true solely between an invalidation and the next pass.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.my_services_retention__list, 1);
    }

    public MyServicesRetentionBinding(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and the list, located by its id, at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEW_ID_INDEX));
    }

    private MyServicesRetentionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observed fields (0 was passed to the base constructor), so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
