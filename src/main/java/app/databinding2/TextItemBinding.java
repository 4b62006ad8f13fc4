/*
 * Shows a topupitems.BannerViewModel in the single bannerText view inherited from BannerBinding.
 * Setting the view model or calling invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, if either was set, writes the
 * model's date as the content description and its title as the text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class TextItemBinding extends BannerBinding  {

    public TextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, holding the tagged text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes bannerText, and no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        // Clears the binding tag once the view is captured.
        this.bannerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Registers this binding on the root view so it can be found from that view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // The field starts at all ones, so this is true until the first executeBindings.
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 check below.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    @Override
    public void setViewModel(@Nullable topupitems.BannerViewModel ViewModel) {
        // Null is accepted; the next executeBindings then sets both the content description and
        // the text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 28, then schedules a rebind instead of binding
        // immediately.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear are atomic, so a bit set during binding survives for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both strings default to null and keep that value when the model is null.
        java.lang.String viewModelContentDescription = null;
        java.lang.String viewModelMessage = null;
        topupitems.BannerViewModel viewModel = this.mViewModel;

        // Mask 0x3 matches either bit. For example, 0x1 after setViewModel or 0x2 after
        // invalidateAll both enter, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // getDate feeds the content description and getTitle feeds the visible text.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelContentDescription = viewModel.getDate();
                    // read viewModel.title
                    viewModelMessage = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // content descriptions need API 4
            if (getBuildSdkInt() >= 4) {
                // getBuildSdkInt returns the running platform's SDK level, so the content
                // description is written only where the check passes.
                this.bannerText.setContentDescription(viewModelContentDescription);
            }
            // Sets the text through the stock TextViewBindingAdapter; a null message is passed on
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, viewModelMessage);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
