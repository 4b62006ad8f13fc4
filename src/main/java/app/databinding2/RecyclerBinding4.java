/*
 * Abstract binding that exposes a single RecyclerView from its layout and declares no bound
 * variables. A subclass only has to supply the list view to the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
