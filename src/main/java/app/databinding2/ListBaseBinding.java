/*
 * Abstract base for bindings that expose a single RecyclerView. Its static inflate goes through
 * DataBindingUtil, so the library's mapper picks the concrete binding class for the payment
 * settings layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    // views
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates R.layout.fragment_settings_payment. With attachToRoot false, root only supplies layout params.
     */
    public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred from the declared result, so the cast succeeds only
        // if the mapped binding extends ListBaseBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment, root, attachToRoot);
    }
}
