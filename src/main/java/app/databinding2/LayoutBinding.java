/*
 * Abstract data-binding base exposing one ConstraintLayout container; the CardModel field starts
 * null and a subclass implements its abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cards.CardModel;

/**
 * Base for a container layout bound to a CardModel.
 */
abstract public class LayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final ConstraintLayout containerLayout;
  
  public CardModel mViewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * n is the local field count, passed straight to ViewDataBinding.
   */
  public LayoutBinding(final Object bindingComponent, final View root, final int n, final ConstraintLayout containerLayout) {
    super(bindingComponent, root, n);
    this.containerLayout = containerLayout;
  }
  
  abstract public void setViewModel(final CardModel p0);
}
