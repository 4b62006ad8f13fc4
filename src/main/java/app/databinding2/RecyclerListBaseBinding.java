/*
 * Abstract binding base that only stores the RecyclerView a concrete subclass passes in, on top of
 * the standard setup done by ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    // views
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
