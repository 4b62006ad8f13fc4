/*
 * Abstract binding with a single RecyclerView field and no model input; the constructor stores the
 * view as passed.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Final, so adapters and layout managers are set on this fixed instance.
     */
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerOnlyBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
