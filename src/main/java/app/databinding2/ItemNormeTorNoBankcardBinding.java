/*
 * Shows one NormeTorSeparator in the text view and divider inherited from
 * TextViewWithDividerBinding. Setting a model or invalidating raises a dirty bit under the
 * instance lock and requests a rebind. executeBindings takes and clears the bits in one step. When
 * a model is present, it sets the text from the model's value and the divider's visibility from
 * the model's flag.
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
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import settings.payment.NormeTorSeparator;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of item_settings_payment_no_bankcard: the separator row of the payment settings list,
 * its text from the model's string resource and its divider shown when the model asks for it.
 */
public class ItemNormeTorNoBankcardBinding extends TextViewWithDividerBinding {

    // 0x1 marks a new model, 0x2 the full rebind.
    public long mDirtyFlags = -1L;

    public ItemNormeTorNoBankcardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemNormeTorNoBankcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text and slot 2 the divider, and both are handed to the superclass. Slot 0
        // is the root LinearLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        this.divider.setTag(null);
        // Stores this binding as the root's tag under R.id.dataBinding, so the binding can be
        // found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates R.layout.item_settings_payment_no_bankcard; with attachToRoot false, root only supplies the layout params. */
    public static ItemNormeTorNoBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so adapters supplied by that component apply
        // to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_payment_no_bankcard, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. 0x2 alone is enough because
            // executeBindings tests both bits together.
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
    public void setModel(@Nullable NormeTorSeparator model) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormeTorSeparator model = mModel;
        // With no model nothing is written, so the views keep whatever the last model set.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.text.setText(model.getValue());
            // Only the divider's visibility depends on the model's flag; the text view's
            // visibility is never changed here.
            ViewBindingAdapter.setVisible(this.divider, model.getSeparatorVisible());
        }
    }
}
