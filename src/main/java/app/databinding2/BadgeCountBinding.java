/*
 * Binds a header whose single text view shows the view model's title, held as an Integer string
 * resource id. Setting the view model marks bit 1 and a full invalidation marks bit 2.
 * executeBindings applies the title when either bit is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import extraservices.ExtraServicesHeader;
import hu.ixvoza.apps.myvodafone.R;

public class BadgeCountBinding extends TitleBinding2 {

    public BadgeCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        2,
                        null,
                        null));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private BadgeCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((TextView) bindings[1])
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags left from mapping are cleared on the root layout and the title view; the root tag
        // then points back at this binding.
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the value to 2.
     */
    public long dirtyFlags = -1L;


    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        java.lang.Integer viewModelTitle = null;
        int viewModelTitleTextViewR = 0;
        ExtraServicesHeader viewModelGet = this.viewModel;
        if((dirtyFlagsCapture & 3L) != 0) {
            if (viewModelGet != null) {
                viewModelTitle = viewModelGet.title;
            }
        }
        if ((dirtyFlagsCapture & 3L) != 0) {
            // safeUnbox turns a null title, as when no view model is set, into 0, and setText then
            // receives that 0 as a resource id.
            viewModelTitleTextViewR = ViewDataBinding.safeUnbox(viewModelTitle);
        }
        if ((dirtyFlagsCapture & 3L) != 0) {
            this.titleText.setText(viewModelTitleTextViewR);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setViewModel(ExtraServicesHeader viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 29 before scheduling the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
