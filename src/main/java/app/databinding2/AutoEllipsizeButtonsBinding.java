/*
 * Abstract data-binding base that exposes each of its two buttons under two names and leaves
 * binding of its presenter to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import onboardingconsentsconfirm.OnboardingConsentsConfirmFragment;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

/**
 * Base for a pair of buttons driven by one OnboardingConsentsConfirmFragment.
 */
abstract public class AutoEllipsizeButtonsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final Button primaryButton;
  public final Button secondaryButton;
  /**
   * cancelButton is the same object as primaryButton, and confirmButton the same as
   * secondaryButton, so a listener set through one name is seen through the other.
   */
  public final Button cancelButton;
  public final Button confirmButton;
  public OnboardingConsentsConfirmFragment presenter;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The AutoEllipsizeTextView argument is accepted but stored nowhere.
   */
  public AutoEllipsizeButtonsBinding(final Object bindingComponent, final View root, final int n, final Button primaryButton, final Button secondaryButton, final AutoEllipsizeTextView autoEllipsizeTextView) {
    super(bindingComponent, root, n);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cancelButton = primaryButton;
    this.confirmButton = secondaryButton;
  }
  
  public abstract void setPresenter(final OnboardingConsentsConfirmFragment p0);
}
