/*
 * Binds the dashboard image tile. setModel stores a ShowMoreRowViewHolder in the inherited mModel
 * and sets a dirty bit. executeBindings reads the model's header item as an ImageTile and writes
 * its title and subtitle into the inherited title and subtitle views. The dirty flags only signal
 * that a rebind is pending, because executeBindings rewrites both texts on every pass no matter
 * which bits were set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dashboard.model.ImageTile;
import dashboard.viewholders.ShowMoreRowViewHolder;

/**
 * Binds include_dashboard_image_tile: the title and subtitle of the row's image tile.
 */
public class DashboardImageTileBinding extends ListCardBinding {

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DashboardImageTileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six view slots, and the private constructor passes slots 1 to 5 on
        // to ListCardBinding; slot 0 is not passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DashboardImageTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, since nothing observable is tracked and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1],
                (CardView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a new model; either bit makes hasPendingBindings
            // true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setModel(@Nullable ShowMoreRowViewHolder model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because both texts are written on every pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null model or null header item leaves tile null, which clears both texts.
        ImageTile tile = mModel != null ? mModel.getHeaderItem() : null;
        // Each view is null-checked before writing, so when one of them is absent the other still
        // gets its text.
        if (title != null) {
            TextViewBindingAdapter.setText(title, tile != null ? tile.getTitle() : null);
        }
        if (subtitle != null) {
            TextViewBindingAdapter.setText(subtitle, tile != null ? tile.getSubtitle() : null);
        }
    }
}
