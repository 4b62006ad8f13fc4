/*
 * Wraps a root ConstraintLayout holding a single RecyclerView, found by its package_discount__list
 * id, with no expressions to evaluate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class QuariRaBinding extends RecyclerContainerBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * invalidateAll puts 0x1 here and executeBindings only zeroes it, so the only pending state is
     * the gap between those calls.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.package_discount__list, 1);
    }

    public QuariRaBinding(DataBindingComponent component, View view) {
        // mapBindings fills 2 slots: the root in slot 0 and the list in slot 1 via VIEW_ID_INDEX.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, VIEW_ID_INDEX));
    }

    private QuariRaBinding(DataBindingComponent component, View view, Object[] bindings) {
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
     * Always false, because the base constructor was given 0 observed fields.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
