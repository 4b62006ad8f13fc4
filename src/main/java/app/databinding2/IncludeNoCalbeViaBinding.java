/*
 * Binds three string variables to the views of include_no_good_things. Each setter stores its
 * string, sets its own bit (0x1, 0x2 or 0x4) and asks for a rebind, while invalidateAll sets 0x8.
 * executeBindings clears the bits without reading them and applies all three strings again on
 * every pass, skipping any view that is null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds include_no_good_things: the first string goes to the label, the second to the value; the
 * third has no text view of its own and goes to the icon's content description.
 */
public class IncludeNoCalbeViaBinding extends ThreeStringBinding {

    private long mDirtyFlags = -1L;

    public IncludeNoCalbeViaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four mapped slots: the root at 0 and three views at 1 to 3, passed to the base as text,
        // image, text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeNoCalbeViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public void setFirst(@Nullable String first) {
        mFirst = first;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecond(@Nullable String second) {
        mSecond = second;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setThird(@Nullable String third) {
        mThird = third;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Because every pass writes all three values, setting one string also applies the other
        // two again; a null string clears its text or content description.
        if (label != null) {
            TextViewBindingAdapter.setText(label, mFirst);
        }
        if (value != null) {
            TextViewBindingAdapter.setText(value, mSecond);
        }
        if (icon != null) {
            icon.setContentDescription(mThird);
        }
    }
}
