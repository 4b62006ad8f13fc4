/*
 * Connects the advanced toolbar layout to its binding class; the layout has no bound variables.
 * The constructor maps the views into a six-slot array, hands them to the base class, records
 * itself on the root view and schedules one binding pass. Since there is nothing to bind,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetAdvancedToolbarBindingImpl extends WidgetAdvancedToolbarBinding {

    /**
     * Gives the five toolbar views slots 1 to 5 by id; slot 0 holds the root layout, which is
     * found by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetAdvancedToolbarBindingImpl.viewIds.put(R.id.widget_advanced_toolbar__back, 1);
        WidgetAdvancedToolbarBindingImpl.viewIds.put(R.id.widget_advanced_toolbar__title, 2);
        WidgetAdvancedToolbarBindingImpl.viewIds.put(R.id.widget_advanced_toolbar__download, 3);
        WidgetAdvancedToolbarBindingImpl.viewIds.put(R.id.widget_advanced_toolbar__close, 4);
        WidgetAdvancedToolbarBindingImpl.viewIds.put(R.id.widget_advanced_toolbar__progress_bar, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first pass clears the
     * flag.
     */
    public long mDirtyFlags = -1L;

    public WidgetAdvancedToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the root at slot 0 plus the five slots listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, WidgetAdvancedToolbarBindingImpl.viewIds ));
    }

    private WidgetAdvancedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending; 0x1 is the only bit this class uses.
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
        // Always false, because localFieldCount is 0 and no observable field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }
}
