/*
 * Binds the application-permissions screen so that its action button opens the application
 * settings through the view model. The button's listener is attached on a full rebind (bit 2).
 * Setting the view model records only bit 1, since no view shows view-model data and the model is
 * read at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import permissions.PermissionsViewModel;

public class SettingsPermissionsApplicationBinding extends CardActionBinding implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_permissions_application__title, 2);
        sViewsWithIds.put(R.id.settings_permissions_application__description, 3);
        sViewsWithIds.put(R.id.settings_permissions_application__card, 4);
        sViewsWithIds.put(R.id.settings_permissions_application__permission_container, 5);
    }

    public SettingsPermissionsApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        6,
                        null,
                        sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private SettingsPermissionsApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the action button and slots 2 to 5 views found by id; besides
        // the root, only the action button has its tag cleared.
        super(bindingComponent, root, 0,
                ((CardView) bindings[4]),
                ((TextView) bindings[3]),
                ((LinearLayout) bindings[5]),
                ((Button) bindings[1]),
                ((TextView) bindings[2])
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is the only click route, so handleClick ignores the index.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * -1 until invalidateAll in the constructor sets the value to 2.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;


    @Override
    public final void handleClick(int index, View view){
        // A click before setViewModel, or after a null model is set, does nothing.
        if(viewModel != null){
            viewModel.openApplicationSettings();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 1 is not tested here, so a pass started by setViewModel changes no view; the
        // listener reads the new model when clicked.
        if((dirtyFlagsCapture & 2L) != 0){
            actionButton.setOnClickListener(clickListener);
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
    public void setViewModel(PermissionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 1L;
        }
        // Notifies callbacks with property id 57 before scheduling the rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
