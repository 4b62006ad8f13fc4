/*
 * Holds the two text views of a section header item and copies the header's title and subtitle
 * into them. setViewModel stores the header, sets bit 0x1 and asks for a rebind, while
 * invalidateAll replaces all bits with 0x2. executeBindings later takes and clears the bits under
 * the lock and sets both texts only when a header is present. The dirty field is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and is always read or written
 * under synchronized(this).
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import offeritems.OffersSectionHeader;

/**
 * Binding of item_my_services_extra_services_section: a section's title and subtitle, both string
 * resources of the bound header.
 */
public class ExtraServicesSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Nullable
    public OffersSectionHeader mViewModel;

    /**
     * Dirty bits: 0x1 view model set, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ExtraServicesSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views of the layout: index 0 is the root, 1 the title and 2 the subtitle;
        // neither an include table nor an id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ExtraServicesSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so DataBindingUtil can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // The field starts at -1 (all bits set), and this call replaces it with 0x2, so the first
        // executeBindings binds whatever header has been set by then.
        invalidateAll();
    }

    @NonNull
    public static ExtraServicesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_services_extra_services_section, root, attachToRoot);
    }

    public void setViewModel(@Nullable OffersSectionHeader viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Nullable
    public OffersSectionHeader getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // Copying and clearing under the lock means a setter that races with the bind leaves
            // its bit for the next pass. Example: invalidateAll then setViewModel gives 0x3; this
            // pass reads 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffersSectionHeader viewModel = mViewModel;
        // Without a header the texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            titleText.setText(viewModel.getTitle());
            subtitleText.setText(viewModel.getSubtitle());
        }
    }
}
