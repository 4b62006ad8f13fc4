/*
 * Binds the text view of a settings consents row to a SettingsConsentsSection's label. The label
 * is an int given to TextView.setText(int) as a string resource id. The view model setter sets bit
 * 0x1 and the initial bind sets 0x2; executeBindings refreshes the text when either bit is set and
 * leaves it alone otherwise.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.consents.SettingsConsentsSection;
import hu.ixvoza.apps.myvodafone.R;

public class ItemTextBinding extends TextBinding3 {

    // 1 : viewModel, 2 : initial bind
    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the ConstraintLayout root and the label text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel.label
        int viewModelLabel = 0;
        // viewModel
        SettingsConsentsSection viewModel = mViewModel;

        // With a null view model the label stays 0 and is still applied.
        if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
            // read viewModel.label
            viewModelLabel = viewModel.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.mboundView1.setText(viewModelLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 replaces any pending bits, but the 0x3 mask still covers the
            // next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SettingsConsentsSection viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so there are no observed fields.
        return false;
    }
}
