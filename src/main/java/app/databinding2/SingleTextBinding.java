/*
 * Abstract data-binding base that keeps its title view final and its presenter field mutable,
 * leaving the binding work to whatever implements setPresenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import landerio.LandeRioSubtitle;

/**
 * Base for a single text bound to an LandeRioSubtitle presenter.
 */
abstract public class SingleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TextView titleView;
  
  public LandeRioSubtitle presenter;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * n is the local field count handed to ViewDataBinding unchanged.
   */
  public SingleTextBinding(final Object bindingComponent, final View root, final int n, final TextView titleView) {
    super(bindingComponent, root, n);
    this.titleView = titleView;
  }
  
  abstract public void setPresenter(final LandeRioSubtitle p0);
}
