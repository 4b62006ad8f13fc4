/*
 * Links the error view layout to its binding class without bound variables. The constructor maps
 * three views by id plus the tagged root into a four-slot array, hands them to the base class,
 * clears the root's tag and stores itself on the root. The pass queued by invalidateAll only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetErrorViewBindingImpl extends WidgetErrorViewBinding {

    /**
     * Gives slots 1 to 3 by id; slot 0 is the root ConstraintLayout, found by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetErrorViewBindingImpl.viewIds.put(R.id.widget_error_view__header, 1);
        WidgetErrorViewBindingImpl.viewIds.put(R.id.widget_error_view__header_image, 2);
        WidgetErrorViewBindingImpl.viewIds.put(R.id.widget_error_view__text, 3);
    }

    /**
     * All bits set at the start, so the binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    public WidgetErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 matches the root slot plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, WidgetErrorViewBindingImpl.viewIds ));
    }

    private WidgetErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests the pass that will clear it.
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
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Always false, since localFieldCount is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write to the views; it only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }
}
