/*
 * Declares the abstract binding for fragment_my_services_devices, whose only exposed view is one
 * RecyclerView and which has no variables. inflate has ViewDataBinding inflate the layout with no
 * binding component and casts the result to this type, so callers get the list without knowing the
 * concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_my_services_devices; MyServicesDevicesBinding implements it.
 */
public abstract class BaseMyServicesDevicesBinding extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView myServicesDevicesList;

    protected BaseMyServicesDevicesBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView myServicesDevicesList) {
        super(bindingComponent, root, localFieldCount);
        this.myServicesDevicesList = myServicesDevicesList;
    }

    /** Inflates R.layout.fragment_my_services_devices, as the mapper binds it. */
    public static BaseMyServicesDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // subclass of this type.
        return (BaseMyServicesDevicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_services_devices, root, attachToRoot, null);
    }
}
