/*
 * Binds one onboarding permission row. An AdvancedSwitchView gets the view model's AdvancedSwitch,
 * and a bottom separator's visibility follows the view model's flag. The bits are 0x1 for view
 * model and 0x2 for initial bind; either one makes executeBindings read both values again. There
 * is no click handling here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.switches.AdvancedSwitch;
import viewadapters.ViewBindingAdapter;
import app.onboarding2.OnboardingPermissionsPermission;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.advancedswitch.AdvancedSwitchView;

public class PermissionSwitchBinding extends AdvancedSwitchBinding {

    /**
     * The top separator is not bound; it is found by id into slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 : viewModel, 2 : initial bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.onboarding_permissions_permission__top_separator, 3);
    }

    public PermissionSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the ConstraintLayout root, 1 the switch view, 2 the bottom
        // separator and 3 the top separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PermissionSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives these in the order bottom separator, switch, top separator.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AdvancedSwitchView) bindings[1]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomSeparator.setTag(null);
        this.advancedSwitch.setTag(null);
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
        // viewModel.bottomSeparatorVisible
        boolean viewModelBottomSeparatorVisible = false;
        // viewModel.advancedSwitch
        AdvancedSwitch viewModelAdvancedSwitch = null;
        // viewModel
        OnboardingPermissionsPermission viewModel = mViewModel;

        // A null view model leaves the defaults, false for the separator and null for the switch
        // model, and both are still applied below.
        if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
            // read viewModel.bottomSeparatorVisible
            viewModelBottomSeparatorVisible = viewModel.getBottomSeparatorVisible();
            // read viewModel.advancedSwitch
            viewModelAdvancedSwitch = viewModel.getAdvancedSwitch();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setVisible(this.bottomSeparator, viewModelBottomSeparatorVisible);
            this.advancedSwitch.setAdvancedSwitch(viewModelAdvancedSwitch);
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
            // Resets to the initial bit alone; the 0x3 mask makes the next pass refresh both
            // views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OnboardingPermissionsPermission viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable reports here.
        return false;
    }
}
