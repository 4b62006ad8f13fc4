/*
 * Ties the info tile layout to its binding class; there are no bound variables. The constructor
 * maps three views by id and the tagged root into four slots, passes them to the base constructor
 * and registers itself on the root. invalidateAll then queues a pass that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetInfoTileBindingImpl extends WidgetInfoTileBinding {

    /**
     * The label, image and link text take slots 1 to 3; the root fills slot 0 through its binding
     * tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetInfoTileBindingImpl.viewIds.put(R.id.widget_info_tile__label, 1);
        WidgetInfoTileBindingImpl.viewIds.put(R.id.widget_info_tile__image, 2);
        WidgetInfoTileBindingImpl.viewIds.put(R.id.widget_info_tile__link_text, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public WidgetInfoTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, WidgetInfoTileBindingImpl.viewIds ));
    }

    private WidgetInfoTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView goes first, from slot 2, because the base constructor takes the image
        // before the label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // tileLayout is bindings[0]; this clears its binding tag after mapping.
        tileLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with flag 0x1.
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
            // Only clears the flag, because there is nothing to bind.
            mDirtyFlags = 0x0L;
        }
    }
}
