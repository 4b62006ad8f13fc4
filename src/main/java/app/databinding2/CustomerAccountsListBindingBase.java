/*
 * Declares the abstract binding for fragment_customer_accounts, exposing one RecyclerView and no
 * variables. inflate has ViewDataBinding inflate the layout with no binding component and casts
 * the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_customer_accounts; CustomerAccountsListBinding implements it.
 */
public abstract class CustomerAccountsListBindingBase extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView customerAccountsList;

    protected CustomerAccountsListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView customerAccountsList) {
        super(bindingComponent, root, localFieldCount);
        this.customerAccountsList = customerAccountsList;
    }

    /** Inflates R.layout.fragment_customer_accounts, as the mapper binds it. */
    public static CustomerAccountsListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is not a subclass
        // of this type.
        return (CustomerAccountsListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_accounts, root, attachToRoot, null);
    }
}
