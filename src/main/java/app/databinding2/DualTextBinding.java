/*
 * Shows two string resources from a summary model in two text views. setSummary stores the model,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits and, if either is set, copies the model's first and second resource ids into the
 * texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import summary.DualTextModel;

public class DualTextBinding extends DualTextBindingBase  {

    public DualTextBinding(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id here, so the three slots hold the root and the two tagged
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // receives the views found by mapBindings
    private DualTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are handed to the base constructor in that order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, so that the next pass binds everything.
                mDirtyFlags = 0x2L;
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
    public void setSummary(DualTextModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setSummary that arrives during a pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        int summaryFirstResId = 0;
        DualTextModel summary = mSummary;
        int summarySecondResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no summary, both resource ids stay 0.
                if (summary != null) {
                    // read summary.firstResId
                    summaryFirstResId = summary.firstResId;
                    // read summary.secondResId
                    summarySecondResId = summary.secondResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText looks up a string resource, so these fields must hold
            // resource ids, not numbers to display.
            this.firstText.setText(summaryFirstResId);
            this.secondText.setText(summarySecondResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
