package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import layouts.LayoutViewModel;

/**
 * Base for a container layout bound to a LayoutViewModel.
 */
abstract public class LayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final ConstraintLayout containerLayout;
  
  public LayoutViewModel viewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public LayoutBinding(final Object bindingComponent, final View root, final int n, final ConstraintLayout containerLayout) {
    super(bindingComponent, root, n);
    this.containerLayout = containerLayout;
  }
  
  abstract public void setViewModel(final LayoutViewModel p0);
}
