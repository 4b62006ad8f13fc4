/*
 * Abstract binding for fragment_my_services that exposes a single FrameLayout container and
 * declares no variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_my_services; MyServicesBinding implements it.
 */
public abstract class FragmentMyServicesBinding extends ViewDataBinding {
    // variables
    // views
    public final FrameLayout myServicesFragmentContainer;

    /**
     * The subclass passes the view it mapped along with its own local field count.
     */
    protected FragmentMyServicesBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout myServicesFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.myServicesFragmentContainer = myServicesFragmentContainer;
    }

    /** Inflates R.layout.fragment_my_services, as the mapper binds it. */
    public static FragmentMyServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent is used; the cast relies on the
        // binding created for this layout being a subclass of this type.
        return (FragmentMyServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_services, root, attachToRoot, null);
    }
}
