/*
 * Writes the name and description of the item held by an ExtraServicesItemViewHolder into the
 * title and subtitle views inherited from ImageCardBinding3. setViewModel stores the holder,
 * raises a dirty bit under the lock and requests a rebind. executeBindings clears the flags and
 * reads the item from the holder again on each pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewholders2.ExtraServicesItemViewHolder;

/**
 * Binds item_offers_item: the title and subtitle show the name and short description of the
 * holder's item.
 */
public class ItemOffersItemBinding extends ImageCardBinding3 {

    private long mDirtyFlags = -1L;

    public ItemOffersItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemOffersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image, slot 0 the root ConstraintLayout, and slots 3 and 4 the two texts.
        // Slot 1 is mapped but not passed on.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(@Nullable ExtraServicesItemViewHolder viewModel) {
        this.viewModel = viewModel;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The item is fetched at bind time, so a change to the holder's item shows only after
        // another setViewModel or invalidateAll.
        offeritems.ExtraServicesItemState item = viewModel != null ? viewModel.getItem() : null;
        // A null holder or item clears both texts, and the image is never touched by this binding.
        titleText.setText(item != null ? item.getName() : null);
        subtitleText.setText(item != null ? item.getDescription() : null);
    }
}
