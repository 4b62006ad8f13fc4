/*
 * Declares the abstract binding for fragment_offers, exposing one RecyclerView and no variables.
 * inflate has ViewDataBinding inflate the layout with no binding component and casts the returned
 * binding to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_offers; OffersListBinding implements it.
 */
public abstract class BaseOffersListBinding extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView offersList;

    protected BaseOffersListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView offersList) {
        super(bindingComponent, root, localFieldCount);
        this.offersList = offersList;
    }

    /** Inflates R.layout.fragment_offers, as the mapper binds it. */
    public static BaseOffersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the inflated view is not
        // added to it.
        return (BaseOffersListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, null);
    }
}
