/*
 * Binds a single link row: the footer item's id becomes the container's content description, and
 * clicks on the label go to the view model's show-more callback with the row's item. Setters and
 * invalidateAll record bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views the bits cover. Bit 1 means a new
 * view model and bit 2 means a full rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import app.dashboard.model.ShowMoreTile;
import hu.ixvoza.apps.myvodafone.R;
import dashboard.viewholders.ShowMoreRowViewHolder;

public class AccessibleLinkBinding extends LinkRowBinding implements BindingClickListener.ClickHandler {

    public AccessibleLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        2,
                        null,
                        null));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private AccessibleLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((LinearLayout) bindings[0]),
                ((TextView) bindings[1])
        );

        container.setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click index 1 comes back to handleClick, which ignores the index because this row has
        // only one clickable view.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * All bits start set until invalidateAll in the constructor narrows the value to 2, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;


    @Override
    public final void handleClick(int index, View view){
        // The view model is read when the click happens, so a click before setViewModel, or after
        // a null model is set, does nothing.
        if(viewModel != null){
            viewModel.getShowMoreClickListener().invoke(viewModel.item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        ShowMoreRowViewHolder viewModelGet = this.viewModel;
        java.lang.String viewModelGetFooterItemGetId = null;
        // Mask 3 matches a new view model (1) or a full rebind (2). After only setViewModel the
        // flags are 1, so the description is refreshed but the listener is not attached again.
        if((dirtyFlagsCapture & 3L) != 0) {
            ShowMoreTile viewModelGetFooterItem = null;
            if (viewModelGet != null) {
                viewModelGetFooterItem = viewModelGet.footerItem;
            }
            if (viewModelGetFooterItem != null) {
                viewModelGetFooterItemGetId = viewModelGetFooterItem.getId();
            }
        }
        // setContentDescription exists from API level 4 on.
        if (((dirtyFlagsCapture & 3L) != 0) && (getBuildSdkInt() >= 4)) {
            this.container.setContentDescription(viewModelGetFooterItemGetId);
        }
        if ((dirtyFlagsCapture & 2L) != 0) {
            label.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setViewModel(ShowMoreRowViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
