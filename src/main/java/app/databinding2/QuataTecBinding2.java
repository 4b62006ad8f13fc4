/*
 * Wraps a layout holding a title and a list of offer items, both found by id rather than through
 * binding expressions, so a rebind has nothing to write. The dirty mask only records whether
 * invalidateAll has run since the last executeBindings, which is what hasPendingBindings reports.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuataTecBinding2 extends app.databinding2.ServiceListBinding {
  
 public long dirtyFlags = -1;

        @NonNull

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                    // Two id-mapped views: the title goes to slot 1 and the menu list to slot 2,
                    // after the root in slot 0.
                    sViewsWithIds = new android.util.SparseIntArray();

            sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.dashboard_offers__title
                                                                    , 1);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.dashboard_offers__menu_items
                                                                    , 2);

            }

        public QuataTecBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
        }

        private QuataTecBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2, the list, is passed before slot 1, the title, to match the superclass's argument
    // order.
    super(bindingComponent, view, 0
         , (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1] );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(hu.ixvoza.apps.myvodafone.R.id.dataBinding, this);
    invalidateAll();
        }

    @Override
        public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the mask, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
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
}
