/*
 * Holds the binding for a layout with a root ConstraintLayout and a RecyclerView but no binding
 * expressions, so executeBindings only clears the dirty flags. The list is found through VIEW_IDS.
 * hasPendingBindings reports true from invalidateAll until that pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;

public class MyServicesExtraServicesBinding extends RecyclerBinding5 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public MyServicesExtraServicesBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0, and the list at 1, placed there by VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private MyServicesExtraServicesBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (RecyclerView) views[1]);
        this.dirtyFlags = -1L;


        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.my_services_extra_services__list, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, and clearing the flags makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            this.dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        // No fields are observed, so a change never marks anything dirty.
        return false;
    }

}
