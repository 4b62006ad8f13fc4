/*
 * Binds a device row from a DeviceEntry. The entry supplies the icon and the title, subtitle,
 * detail and action texts, each with its own visibility flag. It also sets the divider's
 * visibility and a content description on the row's root layout. The view model is the only input:
 * a new one or a full rebind refreshes every view together, and there are no click handlers.
 * Setters and invalidateAll mark bits in mDirtyFlags under the lock and request a rebind, which
 * executeBindings consumes and clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import device.DeviceEntry;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import viewadapters.ViewBindingAdapter;

public class MyServicesDevicesItemBinding extends BarrierCardBinding {
    /**
     * Only the barrier lacks a binding expression, so it is mapped to slot 7 here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 (1) is a new view model and bit 1 (2) is a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    // The row's views under this binding's names (the base holds them as divider, titleText,
    // subtitleText, detailText and actionText).
    private final View dividerView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    private final TextView actionView;

    static {
        sViewsWithIds.put(R.id.my_services_devices_devices_item__devices_barrier, 7);
    }

    public MyServicesDevicesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Returns 8 slots: the root layout at 0, the bound views at 1 to 6 and the barrier at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MyServicesDevicesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[6], (Barrier) bindings[7], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // These are the same slots passed to the base constructor just above, so these fields and
        // the base's fields refer to the same view objects.
        this.dividerView = (View) bindings[6];
        this.titleView = (TextView) bindings[3];
        this.subtitleView = (TextView) bindings[2];
        this.detailView = (TextView) bindings[4];
        this.actionView = (TextView) bindings[5];
        // Clears the tags the layout used to mark bound views, which mapBindings has already read,
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.dividerView.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DeviceEntry Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        DeviceEntry viewModel = this.viewModel;
        boolean actionVisible = false;
        String contentDescription = null;
        boolean titleVisible = false;
        boolean dividerVisible = false;
        String actionText = null;
        boolean subtitleVisible = false;
        String detailText = null;
        boolean detailVisible = false;
        String icon = null;
        String subtitle = null;
        String title = null;
        // With a null view model every text stays null and every visibility false, so the row is
        // blanked rather than left showing the previous entry.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            actionVisible = viewModel.actionVisible;
            title = viewModel.title;
            titleVisible = viewModel.titleVisible;
            contentDescription = viewModel.contentDescription;
            dividerVisible = viewModel.dividerVisible;
            actionText = viewModel.actionText;
            subtitleVisible = viewModel.subtitleVisible;
            icon = viewModel.icon;
            detailText = viewModel.detailText;
            detailVisible = viewModel.detailVisible;
            subtitle = viewModel.subtitle;
        }
        if ((3 & dirtyFlags) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
            ViewBindingAdapter.setVisible(this.dividerView, dividerVisible);
            // The icon is loaded from the entry's icon string, with Boolean.TRUE as the fourth src
            // argument and the other options null.
            BindingAdapterKt.src(this.iconImage, icon, null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdapter.setVisible(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ViewBindingAdapter.setVisible(this.subtitleView, subtitleVisible);
            TextViewBindingAdapter.setText(this.detailView, detailText);
            ViewBindingAdapter.setVisible(this.detailView, detailVisible);
            TextViewBindingAdapter.setText(this.actionView, actionText);
            ViewBindingAdapter.setVisible(this.actionView, actionVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind value 2 is inside mask 3, so every view is refreshed on the next
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
