/*
 * Abstract data-binding base for a positive and a negative button, each paired with its own
 * presenter type. Each of the two abstract setters takes one presenter, and both fields start
 * null.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import actions.NegativeActionPresenter;
import actions.PositiveActionPresenter;

abstract public class TwoButtonsBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final Button positiveButton;
  
  public final Button negativeButton;
  
  public PositiveActionPresenter firstPresenter;
  
  public NegativeActionPresenter secondPresenter;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Buttons are matched by position: the positive one first, then the negative one.
   */
  public TwoButtonsBinding2(final Object bindingComponent, final View root, final int n, final Button positiveButton, final Button negativeButton) {
    super(bindingComponent, root, n);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
  
  abstract public void setFirstPresenter(final PositiveActionPresenter p0);
  
  abstract public void setSecondPresenter(final NegativeActionPresenter p0);
}
