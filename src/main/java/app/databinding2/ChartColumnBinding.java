/*
 * Holds typed references to a chart column layout: a bar, a guideline, a zero indicator and a
 * label inside a container. No data is bound to these views. The dirty flags track only the
 * full-rebind bit 0x1. invalidateAll sets it, and executeBindings just clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;

public class ChartColumnBinding extends LoadingBinding {

    /**
     * Four views are found by id and fill slots 1 to 4. Slot 0 is the tagged container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chart_column__guide, 1);
        sViewsWithIds.put(R.id.chart_column__bar, 2);
        sViewsWithIds.put(R.id.chart_column__zero_indicator, 3);
        sViewsWithIds.put(R.id.chart_column__label, 4);
    }

    public ChartColumnBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots in all, the container plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChartColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so a first pass is scheduled, though that pass only clears the flag.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
