/*
 * Writes a RetentionSection's title into a single TextView inside a ConstraintLayout. setViewModel
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes the flags and clears them
 * under the lock, then, if either bit is set, passes the title, or null when there is no view
 * model, to TextViewBindingAdapter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.myservices.retention.RetentionSection;
import hu.ixvoza.apps.myvodafone.R;

public class TextBinding2 extends TextViewBinding {

    public long mDirtyFlags = -1L;

    public TextBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the text view, and no view is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(RetentionSection viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String viewModelTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing inside one lock means a setViewModel during binding sets a
            // fresh bit and triggers another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        RetentionSection viewModel = this.mViewModel;
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelTitle = viewModel.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
