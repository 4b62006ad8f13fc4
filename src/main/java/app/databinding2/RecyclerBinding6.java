/*
 * Holds a single RecyclerView from an inflated layout in a final field, with no model to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding6 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * The superclass takes the binding component, the root and the local field count.
     */
    public RecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listView
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        }

  public static final int layoutIndex = 0;

}
