/*
 * Fills one location row from a LandeRioLocation. setModel stores the model, and invalidateAll
 * forces a full pass; both raise a dirty bit under the instance lock and call requestRebind.
 * requestRebind schedules executeBindings, which takes and clears the bits in one locked step. If
 * any bit in 0x3 was set, it rewrites every view from the current model, so a null model clears
 * the three texts and hides the code text and the link button.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;
import landerio.LandeRioLocation;

/**
 * Binds item_my_services_ott_details_location: a place's zip and city, address and activation code (shown
 * when it has one), and the button of its activation link (shown when it has one; the adapter sets its click).
 * Bit 0x1 is a full rebind, 0x2 a new model.
 */
public class ItemMyServicesLandeRioLocationBinding extends ViewDataBinding {

    /**
     * Read and cleared only under the instance lock, and any nonzero value makes
     * hasPendingBindings report true. The constructor's invalidateAll replaces this starting value
     * with 0x1.
     */
    private long mDirtyFlags = -1L;
    public final TextView zipAndCityView;
    public final TextView addressView;
    public final TextView activationCodeView;
    public final Button activationLinkButton;
    public LandeRioLocation location;

    public ItemMyServicesLandeRioLocationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped. Slot 0 is not kept here, and slots 1 to 4 are the four bound
        // views in layout order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        zipAndCityView = (TextView) bindings[1];
        addressView = (TextView) bindings[2];
        activationCodeView = (TextView) bindings[3];
        activationLinkButton = (Button) bindings[4];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the views even if setModel is never
        // called.
        invalidateAll();
    }

    /**
     * The field is written before the lock and only the dirty bit is guarded, so the pass that
     * requestRebind schedules reads whatever model is current when it runs.
     */
    public void setModel(LandeRioLocation location) {
        this.location = location;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandeRioLocation location = this.location;
        // Example: after invalidateAll the flags are 0x1, and setModel adds 0x2. Either value
        // masked with 0x3 is nonzero, so all five views are written again.
        if ((dirtyFlags & 0x3L) != 0L) {
            // The code is read once, so the text and the visibility below are computed from the
            // same value.
            String code = location != null ? location.activationCode : null;
            TextViewBindingAdapter.setText(zipAndCityView, location != null ? location.zipAndCity : null);
            TextViewBindingAdapter.setText(addressView, location != null ? location.address : null);
            // The code is inserted into a formatted string resource. With no code the text is
            // cleared, and the next line hides the view.
            TextViewBindingAdapter.setText(activationCodeView,
                    code != null ? getRoot().getContext().getString(R.string.my_services_ott_details_location_activation_code, code) : null);
            viewhelpers.ViewAdapters.setVisible(activationCodeView, code != null);
            // The button is visible only when there is a model and that model has a link.
            viewhelpers.ViewAdapters.setVisible(activationLinkButton, location != null && location.activationLink != null);
        }
    }
}
