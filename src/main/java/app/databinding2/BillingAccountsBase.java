/*
 * Wraps a layout whose only referenced view is a RecyclerView, which the subclass constructor
 * passes in and which stays in a final field; no model is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BillingAccountsBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final RecyclerView recyclerView;

    static {
        STATIC_INIT = 0;
    }

    public BillingAccountsBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
