/*
 * Binds an Allowances model to an alert layout. setViewModel stores the model and marks it dirty,
 * and executeBindings later copies its alert text and three visibility flags onto the alert view,
 * the content container and the spacer. Bit 0x1 of mDirtyFlags records a new model and bit 0x2 a
 * full invalidation; either bit leads to the same rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.myservices2.Allowances;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;

public class AlertBinding3 extends AlertBinding2 {

    public AlertBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four tagged views into an array indexed by binding
        // position; null is passed as the id map, so only views with binding tags are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AlertBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions 2, 3 and 1 become the alert view, the container and the spacer; position 0 is
        // the root layout.
        super(bindingComponent, root, 0
            , (AlertView) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.alertContainer.setTag(null);
        this.spacerView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the first rebind sees complete state; it also replaces
        // the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final Allowances ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlertText = null;
        boolean viewModelIsContentVisible = false;
        boolean viewModelIsAlertViewVisible = false;
        boolean viewModelIsSeparatorVisible = false;
        app.myservices2.Allowances viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the text stays null and all three flags stay false, and those
                // defaults are what the views receive.
                if (viewModel != null) {
                    // read viewModel.alertText
                    viewModelAlertText = viewModel.alertText;
                    // read viewModel.isContentVisible
                    viewModelIsContentVisible = viewModel.isContentVisible;
                    // read viewModel.isAlertViewVisible
                    viewModelIsAlertViewVisible = viewModel.isAlertViewVisible;
                    // read viewModel.isSeparatorVisible
                    viewModelIsSeparatorVisible = viewModel.isSeparatorVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.alertView.setAlertText(viewModelAlertText);
            viewadapters.ViewBindingAdapter.setVisible(this.alertView, viewModelIsAlertViewVisible);
            viewadapters.ViewBindingAdapter.setVisible(this.alertContainer, viewModelIsContentVisible);
            viewadapters.ViewBindingAdapter.setVisible(this.spacerView, viewModelIsSeparatorVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
