/*
 * Abstract binding whose only view is a RecyclerView, stored as passed, with no model input.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Final, so the same RecyclerView instance serves the whole life of the binding.
     */
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerContainerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
