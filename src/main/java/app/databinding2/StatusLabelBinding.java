/*
 * Binds a ShowMoreRowViewHolder's tile into a LinearLayout row: the tile title becomes the label
 * text and the tile id becomes the container's content description. setModel sets bit 0 and
 * invalidateAll sets bit 1. executeBindings clears both under the lock. If either was set, it
 * reads model.tileItem and its id and title, leaving both null when the model or the tile is
 * missing.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.SectionTile;
import dashboard.viewholders.ShowMoreRowViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatusLabelBinding extends LinearItemBinding {

    public long dirtyFlags;

    public StatusLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private StatusLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after any setter
            // until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelTileItemId = null;
        ShowMoreRowViewHolder model = this.mModel;
        String modelTileItemTitle = null;
        long modelDirtyFlags = dirtyFlags & 0x3L;

        if (modelDirtyFlags != 0) {
            SectionTile modelTileItem = null;
            if (model != null) {
                // read model.tileItem
                modelTileItem = model.tileItem;
            }

            // A holder without a tile clears both the label and the content description.
            if (modelTileItem != null) {
                // read model.tileItem.id
                modelTileItemId = modelTileItem.getId();
                // read model.tileItem.title
                modelTileItemTitle = modelTileItem.title;
            }
        }
        if (modelDirtyFlags != 0) {
            // Content description requires platform level 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(modelTileItemId);
            }
            TextViewBindingAdapter.setText(this.label, modelTileItemTitle);
        }

    }

    @Override
    public void setModel(ShowMoreRowViewHolder model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Because the pass reads the current model anyway,
                // a dropped bit 0 loses nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
