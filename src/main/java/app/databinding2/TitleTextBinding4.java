/*
 * Writes the title of an ExtraServicesSection into a single label and clears it when no section is
 * set. Setting a section or invalidating sets a dirty bit, and the next pass copies the title in
 * one step.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import extraservices.ExtraServicesSection;

public class TitleTextBinding4 extends SingleLabelBinding {

    /**
     * 0x1 marks a new section and 0x2 a full rebind; the 0x3 mask in executeBindings reacts to
     * either one.
     */
    public long mDirtyFlags = -1L;
    /** The base's title view (bindings[1]) under the name this binding uses. */
    private final android.widget.TextView titleView = label;

    public TitleTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Both views come from binding tags: slot 0 is the root layout and slot 1 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // titleView already holds the base's label here, because field initialisers run right
        // after the super constructor returns.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void setViewModel(ExtraServicesSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the numeric property id given here, then schedules a binding
        // pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        ExtraServicesSection viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null section leaves the title null, so the label is cleared.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
}
