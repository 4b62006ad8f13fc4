/*
 * Wraps a LinearLayout root that contains one included layout, and hands all binding work to the
 * included binding. The static include table places the included binding at slot 1 of the mapped
 * array. That binding is registered as a contained binding and as local field 0, so its changes
 * reach onFieldChange. Pending state, invalidation and execution are all forwarded to the include.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class DashboardTilesBinding extends IncludeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags;

    static {
        // Index 0 is the parent view holding the include, and 1 is the slot the included binding
        // takes in the bindings array.
        sIncludes.setIncludes(0, new String[]{"include_dashboard_primary_tiles"}, new int[]{1},
                new int[]{R.layout.include_dashboard_primary_tiles});
    }

    public DashboardTilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private DashboardTilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, which is the included binding watched through onFieldChange.
        super(bindingComponent, root, 1, (PagerCardBinding) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.include);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work, since this binding has no expressions of its
        // own.
        executeBindingsOn(include);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((PagerCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(PagerCardBinding include, int fieldId) {
        // Only a whole-object change notice (field id 0) from the include marks bit 0. Any other
        // field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
