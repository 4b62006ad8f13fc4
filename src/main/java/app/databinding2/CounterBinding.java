/*
 * Binds a NorsaLixSection's label into a single TextView inside a LinearLayout. Setting the view
 * model marks dirty bit 1 and asks for a rebind, while invalidateAll marks bit 2. executeBindings
 * takes the flags and clears them under the object lock, then writes the label only when either
 * bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.myservices2.NorsaLixSection;
import hu.ixvoza.apps.myvodafone.R;

public class CounterBinding extends TextBinding {

    public long mDirtyFlags = -1L;

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a two-slot array: index 0 is the LinearLayout
        // root and index 1 is the text view, and no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(NorsaLixSection viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records that the view model changed; the lock keeps this or-update from
            // interleaving with executeBindings reading and clearing the flags.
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
        int viewModelLabel = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NorsaLixSection viewModel = this.viewModel;
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            // getLabel returns an int, and setText(int) treats that value as a string resource id
            // rather than as text.
            viewModelLabel = viewModel.getLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            this.textView.setText(viewModelLabel);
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
