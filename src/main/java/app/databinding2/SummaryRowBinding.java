/*
 * Binds a summary card of three text lines and an action container from a tile model.
 * setSummaryModel stores the tile, raises bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the flags under the lock, then applies each line's text and its own visibility flag,
 * along with the container's visibility. There are no listeners or observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.myservices.retention.RetentionTile2;
import hu.ixvoza.apps.myvodafone.R;

public class SummaryRowBinding extends PriceBindingBase  {

    /**
     * Bit 0x1 marks a new tile and 0x2 a full refresh. The -1 start is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SummaryRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all from tags: 0 is the card root, 1 to 3 are the lines and 4 is the action
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SummaryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the container at slot 4
        // comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.actionContainer.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.line3Text.setTag(null);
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
    public void setSummaryModel(RetentionTile2 SummaryModel) {
        // The field is written before the bit is raised, so a rebind that sees the bit reads the
        // new tile.
        this.summaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // Copy and clear happen in one locked step, so a setter call during the bind raises a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The false defaults mean a null tile hides all three lines and the action container.
        boolean summaryModelIsActionContainerVisible = false;
        boolean summaryModelIsLine3Visible = false;
        java.lang.String summaryModelLine2 = null;
        java.lang.String summaryModelLine1 = null;
        java.lang.String summaryModelLine3 = null;
        boolean summaryModelIsLine2Visible = false;
        RetentionTile2 summaryModel = this.summaryModel;
        boolean summaryModelIsLine1Visible = false;

        // Example: after only setSummaryModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // tile is reread. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
        if (summaryModel != null) {
            // read summaryModel.isActionContainerVisible
            summaryModelIsActionContainerVisible = summaryModel.isActionContainerVisible;
            // read summaryModel.isLine3Visible
            summaryModelIsLine3Visible = summaryModel.isLine3Visible;
            // read summaryModel.line2
            summaryModelLine2 = summaryModel.line2;
            // read summaryModel.line1
            summaryModelLine1 = summaryModel.line1;
            // read summaryModel.line3
            summaryModelLine3 = summaryModel.line3;
            // read summaryModel.isLine2Visible
            summaryModelIsLine2Visible = summaryModel.isLine2Visible;
            // read summaryModel.isLine1Visible
            summaryModelIsLine1Visible = summaryModel.isLine1Visible;
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container's visibility comes from its own flag, independent of the lines.
            viewhelpers.ViewAdapters.setVisible(this.actionContainer, summaryModelIsActionContainerVisible);
            // Each line gets its text and then its own visibility, so a line can hold text while
            // hidden.
            TextViewBindingAdapter.setText(this.line1Text, summaryModelLine1);
            viewhelpers.ViewAdapters.setVisible(this.line1Text, summaryModelIsLine1Visible);
            TextViewBindingAdapter.setText(this.line2Text, summaryModelLine2);
            viewhelpers.ViewAdapters.setVisible(this.line2Text, summaryModelIsLine2Visible);
            TextViewBindingAdapter.setText(this.line3Text, summaryModelLine3);
            viewhelpers.ViewAdapters.setVisible(this.line3Text, summaryModelIsLine3Visible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): summaryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
