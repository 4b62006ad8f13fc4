/*
 * Holds one RetentionBenefit in the model field inherited from TwoTextBinding and writes its title
 * and description into the inherited title and subtitle views. setModel and invalidateAll raise
 * dirty bits under the instance lock and request a rebind. executeBindings takes and clears the
 * bits atomically, then rewrites both texts and both visibilities whenever either bit was set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.myservices.retention.RetentionBenefit;
import hu.ixvoza.apps.myvodafone.R;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of layout item_my_services_retention_benefit: one benefit of a retention benefit tile,
 * its title and description, each shown only when its flag says so.
 */
public class ItemMyServicesRetentionBenefitBinding extends TwoTextBinding {

    // 0x1 model, 0x2 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * Maps three views from the layout and hands the array to the private constructor. This lets
     * the superclass receive the two text views as constructor arguments.
     */
    public ItemMyServicesRetentionBenefitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMyServicesRetentionBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the inherited title and subtitle, and slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // The root keeps this binding as its tag, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces the first pass, so both texts are cleared and hidden even before setModel is
        // called.
        invalidateAll();
    }

    /** Inflates R.layout.item_my_services_retention_benefit. */
    public static ItemMyServicesRetentionBenefitBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through to the inflation. When attachToRoot is false, root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_services_retention_benefit, root, attachToRoot);
    }

    @Override
    public void setModel(@Nullable RetentionBenefit model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock. A setModel that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetentionBenefit model = this.mModel;
        // Example: a new model gives 0x1 and invalidateAll gives 0x2, and 0x1 | 0x2 = 0x3. Any of
        // these masked with 0x3 is nonzero, so all four writes run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null benefit clears and hides both texts.
            TextViewBindingAdapter.setText(this.title, model != null ? model.getTitle() : null);
            // Visibility follows the model's own flag, not whether the title text is empty.
            ViewBindingAdapter.setVisible(this.title, model != null && model.isTitleVisible());
            TextViewBindingAdapter.setText(this.subtitle, model != null ? model.getDescription() : null);
            ViewBindingAdapter.setVisible(this.subtitle, model != null && model.isDescriptionVisible());
        }
    }
}
