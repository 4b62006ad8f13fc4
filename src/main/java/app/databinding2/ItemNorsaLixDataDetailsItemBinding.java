/*
 * Fills the views inherited from ProgressInfoBinding from one NorsaLixDataPackage. The name goes
 * into the title, usage into the value, the availability period into the footer and the usage
 * proportion into the progress bar. setModel and invalidateAll raise a dirty bit under the
 * instance lock and request a rebind. executeBindings clears the bits and rewrites the views from
 * the current model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.myservices2.NorsaLixDataPackage;

/**
 * Binds item_my_services_my_plan_data_details_item: name, usage, proportion and period of one data
 * package.
 */
public class ItemNorsaLixDataDetailsItemBinding extends ProgressInfoBinding {

    private long mDirtyFlags = -1L;

    public ItemNorsaLixDataDetailsItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped, and slots 1 to 8 are handed to the superclass in layout order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemNorsaLixDataDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view and the barrier are passed on but never written by this binding.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (Barrier) bindings[7],
                (TextView) bindings[8]);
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
    public void setModel(@Nullable NorsaLixDataPackage model) {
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
        // The flags are cleared without being read, so every pass writes all views whichever bit
        // was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NorsaLixDataPackage model = mModel;
        // Each view is checked for null before use, and a null model clears the three texts.
        if (title != null) {
            TextViewBindingAdapter.setText(title, model != null ? model.getName() : null);
        }
        if (value != null) {
            TextViewBindingAdapter.setText(value, model != null ? model.getUsage() : null);
        }
        if (footer != null) {
            TextViewBindingAdapter.setText(footer, model != null ? model.getAvailabilityPeriod() : null);
        }
        // The bar is changed only when there is a model, so a null model leaves the last
        // proportion showing.
        if (progress != null && model != null) {
            // ProgressBar clamps the value to its own range, 0 to its max, so values outside that
            // range show as empty or full.
            progress.setProgress(model.getUsageProportion());
        }
    }
}
