/*
 * Binds the dashboard fragment layout: an included top-actions layout held as a nested binding, a
 * RecyclerView list and a notification widget. Most of its own work is passing things down to the
 * included binding: the presenter and view model, invalidation, the pending-work check and the
 * lifecycle owner. Each executeBindings ends by running the child's bindings. The dirty bits are
 * 0x1 for the included binding changed, 0x2 for presenter, 0x4 for view model and 0x8 for initial
 * bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardViewModelContract;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification;

public class DashboardFragmentBinding extends NotificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    // 1 : included top actions, 2 : presenter, 4 : viewModel, 8 : initial bind
    public long mDirtyFlags = -1L;

    static {
        // Declares that the view in slot 0 contains one included layout, tagged include_eio, whose
        // binding goes in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_eio"}, new int[] {1}, new int[] {R.layout.include_eio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard__list, 2);
        sViewsWithIds.put(R.id.light_app_notification, 3);
    }

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the FrameLayout root, 1 is the included binding, and 2 (the
        // list) and 3 (the notification) are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearContentBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (LightAppNotification) bindings[3]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView2);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // presenter
        DashboardFragment presenter = mPresenter;
        // viewModel
        DashboardViewModelContract viewModel = mViewModel;

        // 0xa is the presenter bit 0x2 plus the initial bit 0x8, so the first pass forwards both
        // values even while they are still null. For example, after setViewModel alone the flags
        // are 0x4: the 0xa test fails and 0xc passes, so only the view model is forwarded.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView2.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView2.setViewModel(viewModel);
        }
        // Runs the child's pending bindings inside this pass, so the included views update
        // together with this binding.
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so it also rebinds everything.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has some, even if this binding's own flags are
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTopActionsEio((LinearContentBinding) observable, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeTopActionsEio(LinearContentBinding TopActionsEio, int fieldId) {
        // Only a change to the whole object (field id 0) sets bit 0x1; any other field id returns
        // false. No mask in executeBindings tests 0x1, but the non-zero flags still lead to
        // executeBindingsOn on the child.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(DashboardFragment presenter) {
        // The field is stored before its bit is set, so the scheduled pass reads the new
        // presenter.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(DashboardViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
