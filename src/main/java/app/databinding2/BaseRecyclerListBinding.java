/*
 * Holds a single RecyclerView with no variables. Unlike its sibling bases it has no inflate
 * method, so an instance only comes from a subclass constructor that passes the view in.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding of layout ?; RecyclerListBinding3 implements it.
 */
public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView recyclerView;

    protected BaseRecyclerListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
