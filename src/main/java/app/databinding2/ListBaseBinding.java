package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a plain list layout exposing one recycler view.
 */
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
        // The subclass decides how many observable fields are tracked through localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
