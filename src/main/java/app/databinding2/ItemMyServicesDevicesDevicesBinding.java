/*
 * Shows or hides two parts of a device list item from a DevicesItem: the button row follows
 * hasAction and the support link text follows supportLinkVisible. The device rows container is
 * only exposed for the caller to fill. setModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings applies both visibilities when either bit is set, and hides both when the model
 * is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import deviceitems.DevicesItem;
import hu.ixvoza.apps.myvodafone.R;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of R.layout.item_my_services_devices_devices: the device rows ({@code content}), the
 * button row ({@code row}) and the support link ({@code text}); the model decides which of the
 * last two show.
 */
public class ItemMyServicesDevicesDevicesBinding extends ViewDataBinding {
    /**
     * All three bound views are found by id through this table, into slots 1 to 3; slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_services_devices_devices__content, 1);
        sViewsWithIds.put(R.id.my_services_devices_devices__row, 2);
        sViewsWithIds.put(R.id.my_services_devices_devices__text, 3);
    }

    public final LinearLayout content;
    public final LinearLayout row;
    public final TextView text;

    protected DevicesItem model;

    /**
     * Starts with every bit set, so a pending bind is reported until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMyServicesDevicesDevicesBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root and the three views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemMyServicesDevicesDevicesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.content = (LinearLayout) bindings[1];
        this.row = (LinearLayout) bindings[2];
        this.text = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemMyServicesDevicesDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; the cast relies on this class being the binding created
        // for the layout.
        return (ItemMyServicesDevicesDevicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_services_devices_devices, root, attachToRoot, null);
    }

    public DevicesItem getModel() {
        return model;
    }

    /**
     * Only sets the bit and rebinds; no property notification is sent.
     */
    public void setModel(DevicesItem model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DevicesItem item = this.model;
        boolean rowVisible = false;
        boolean linkVisible = false;
        // The flags are read straight from the item at bind time, so later changes to them show
        // only after another setModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0L && item != null) {
            rowVisible = item.hasAction;
            linkVisible = item.supportLinkVisible;
        }
        // Example: after setModel (bit 0x1), an item with hasAction true and supportLinkVisible
        // false shows the row and hides the link; with a null item both are hidden.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setVisible(this.row, rowVisible);
            ViewBindingAdapter.setVisible(this.text, linkVisible);
        }
    }
}
