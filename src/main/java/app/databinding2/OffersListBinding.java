/*
 * Binds a layout of a ConstraintLayout root and a RecyclerView located by id, with no variables.
 * Its one dirty bit only tracks whether a pass is pending, and executeBindings resets it without
 * touching any view. The list's contents come from code that uses the RecyclerView given to the
 * base class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class OffersListBinding extends BaseOffersListBinding  {

    /**
     * The offers list is not tagged for binding, so it is looked up by this id and lands in slot
     * 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.offers__list, 1);
    }

    // runtime flags
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/


    public OffersListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root at 0, found by tag, and the list at 1, found through VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }


    private OffersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The catch-all bit is the only flag. It makes hasPendingBindings true until the next
            // executeBindings.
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
        // A pass only resets the flag, because no view depends on bound data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
