/*
 * Connects the simple switch layout to its binding class without bound variables. The constructor
 * maps the switch and label by id and the root LinearLayout by its tag into three slots, passes
 * them on, clears the root's tag and registers itself on the root. A pass is then queued that only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetSimpleSwitchBindingImpl extends WidgetSimpleSwitchBinding {

    /**
     * The switch takes slot 1 and the label slot 2; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetSimpleSwitchBindingImpl.viewIds.put(R.id.widget_simple_switch__switch, 1);
        WidgetSimpleSwitchBindingImpl.viewIds.put(R.id.widget_simple_switch__label, 2);
    }

    /**
     * All bits set until the first pass clears them.
     */
    public long mDirtyFlags = -1L;

    public WidgetSimpleSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, WidgetSimpleSwitchBindingImpl.viewIds ));
    }

    private WidgetSimpleSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and asks for a rebind.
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
        // Always false: no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view values are written.
            mDirtyFlags = 0x0L;
        }
    }
}
