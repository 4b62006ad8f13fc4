/*
 * Wraps a layout whose root view is itself a RecyclerView, with no bound variables. invalidateAll
 * marks the single catch-all bit, and executeBindings only clears it, so the list content comes
 * from code that uses the recyclerView field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class RecyclerListBinding3 extends BaseRecyclerListBinding  {

    // runtime flags
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/


    public RecyclerListBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single slot: the RecyclerView root at index 0, found by its layout tag, with no id map
        // needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }


    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit is the only pending marker, so hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit completes the pass, and no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
