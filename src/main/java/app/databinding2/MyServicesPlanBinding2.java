/*
 * Binding with no bindable variables; its only role is to expose the plan RecyclerView from its
 * layout. With no expressions to evaluate, executeBindings just clears pendingFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class MyServicesPlanBinding2 extends RecyclerListBaseBinding {
    public long pendingFlags = -1L;
    /**
     * The list has an id but no binding expression, so this table places it in mapped slot 1, with
     * the root at 0.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public MyServicesPlanBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_ID_TO_INDEX));
    }

    private MyServicesPlanBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // There are zero observed local fields, so onFieldChange has nothing to react to and
        // returns false.
        super(dataBindingComponent, view, 0, (RecyclerView) objMapBindings[1]);
        ((ConstraintLayout) objMapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.my_services_my_plan__list, 1);
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first executeBindings pass clears it.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
}
