/*
 * Abstract data-binding base whose only bound view is a RecyclerView; it declares no model
 * variable, so it carries views but no data.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final RecyclerView recyclerView;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public RecyclerBinding5(final Object bindingComponent, final View root, final int n, final RecyclerView recyclerView) {
    super(bindingComponent, root, n);
    this.recyclerView = recyclerView;
  }
}
