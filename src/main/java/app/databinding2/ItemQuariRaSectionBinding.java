/*
 * Writes a QuariRaSection's label into the single text view inherited from SingleTextItemBinding.
 * setViewModel stores the section and requests a rebind. executeBindings clears the flags and sets
 * the text only when both the view and the section exist.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.discount.QuariRaSection;

/**
 * Binds item_package_discount_section: the section's label (a string resource) in its text.
 */
public class ItemQuariRaSectionBinding extends SingleTextItemBinding {

    private long mDirtyFlags = -1L;

    public ItemQuariRaSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root, and the text view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemQuariRaSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
    public void setViewModel(@Nullable QuariRaSection viewModel) {
        this.mViewModel = viewModel;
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
        // All bits are dropped without being read, so each pass rewrites the text regardless of
        // which bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no section the text is left as it was rather than cleared.
        if (text != null && mViewModel != null) {
            text.setText(mViewModel.getLabel());
        }
    }
}
