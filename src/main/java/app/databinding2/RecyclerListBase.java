/*
 * Wraps a layout that exposes a single RecyclerView, passed to the constructor and kept in a final
 * field; no model or setter is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final RecyclerView recyclerView;

    static {
        STATIC_INIT = 0;
    }

    public RecyclerListBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
