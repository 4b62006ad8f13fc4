/*
 * Holds the billing-accounts screen's RecyclerView as a final field set by the constructor. No
 * variables are declared, so a subclass has only the list view to work with.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_billing_accounts; BillingAccountsBinding implements it.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView recyclerView;

    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** Inflates R.layout.fragment_billing_accounts, as the mapper binds it. */
    public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast needs the binding created for fragment_billing_accounts to extend this class;
        // otherwise it throws ClassCastException.
        return (ListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_accounts, root, attachToRoot, null);
    }
}
