/*
 * Abstract binding base for a panel layout. It holds an OnboardingPermissionsFragment variable
 * with a getter, leaves the setter to concrete bindings, and keeps the action button and a
 * LinearLayout container for subclasses to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodels.OnboardingPermissionsFragment;

public abstract class ServicePanelBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    // variables
    public OnboardingPermissionsFragment mViewModel;
    // views
    public final Button actionButton;
    public final LinearLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ServicePanelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , View bottomSeparator
        , TextView container
        , LinearLayout contentRoot
        , TextView iccidText
        , TextView label
        , ImageView logo
        , TextView seemap
        ) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = contentRoot;
    }

    public OnboardingPermissionsFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OnboardingPermissionsFragment viewModel);
}
