/*
 * Wires the alert view layout to its binding class; the layout has no bound variables. Views are
 * collected into a four-slot array with the root at slot 0 and passed to the base constructor. The
 * binding then registers itself on the root and queues a pass that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetAlertViewBindingImpl extends WidgetAlertViewBinding {

    /**
     * Gives slots 1 to 3 by id; the root ConstraintLayout fills slot 0 through its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetAlertViewBindingImpl.viewIds.put(R.id.widget_alert_view__image, 1);
        WidgetAlertViewBindingImpl.viewIds.put(R.id.widget_alert_view__guide, 2);
        WidgetAlertViewBindingImpl.viewIds.put(R.id.widget_alert_view__text, 3);
    }

    public long mDirtyFlags = -1L;

    public WidgetAlertViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 equals the root slot plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, WidgetAlertViewBindingImpl.viewIds ));
    }

    private WidgetAlertViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is bindings[0]; this clears the binding tag that mapBindings used to find it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, which ends in executeBindings clearing the
        // flag.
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
        // No observable fields exist (localFieldCount is 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
