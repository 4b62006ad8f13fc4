/*
 * Binds a label and value pair from a pair model into two texts inside a container. setPairModel
 * stores the model, raises bit 0x1 and schedules a rebind. executeBindings takes and clears the
 * flags under the lock, sets each text and its own visibility, and writes the model's content
 * description onto the container.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.models.PairData;
import hu.ixvoza.apps.myvodafone.R;

public class TextPairBinding extends HeaderBindingBase  {

    public long mDirtyFlags = -1L;
    /**
     * Root container from slot 0, kept here as the view that receives the content description.
     */
    public final ConstraintLayout container;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all from tags: 0 is the container, 1 the label and 2 the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, forcing a full reread.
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
    public void setPairModel(PairData PairModel) {
        // The field is written before the bit is raised, so a rebind that sees the bit reads the
        // new pair.
        this.pairModel = PairModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copy and clear happen in one locked step, so a setPairModel call during the bind is
            // not lost.
            mDirtyFlags = 0;
        }
        PairData pairModel = this.pairModel;
        // The false and null defaults make a null pair hide both texts and clear the container
        // description.
        boolean pairModelIsLabelVisible = false;
        java.lang.String pairModelValue = null;
        java.lang.String pairModelLabel = null;
        boolean pairModelIsValueVisible = false;
        java.lang.String pairModelContentDescription = null;

        // Example: after only setPairModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // pair is reread.
        if ((dirtyFlags & 0x3L) != 0) {
        if (pairModel != null) {
            // read pairModel.isLabelVisible
            pairModelIsLabelVisible = pairModel.isLabelVisible;
            // read pairModel.value
            pairModelValue = pairModel.value;
            // read pairModel.label
            pairModelLabel = pairModel.label;
            // read pairModel.isValueVisible
            pairModelIsValueVisible = pairModel.isValueVisible;
            // read pairModel.contentDescription
            pairModelContentDescription = pairModel.contentDescription;
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container description is written only at build SDK level 4 or above.
            if(getBuildSdkInt() >= 4) {
                this.container.setContentDescription(pairModelContentDescription);
            }
            TextViewBindingAdapter.setText(this.labelText, pairModelLabel);
            // Text and visibility are set independently, so a hidden label still holds its text.
            viewhelpers.ViewAdapters.setVisible(this.labelText, pairModelIsLabelVisible);
            TextViewBindingAdapter.setText(this.valueText, pairModelValue);
            viewhelpers.ViewAdapters.setVisible(this.valueText, pairModelIsValueVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pairModel
        flag 1 (0x2L): null
    flag mapping end*/
}
