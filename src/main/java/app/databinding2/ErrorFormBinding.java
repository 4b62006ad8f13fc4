/*
 * Abstract data-binding base for a form with an error view, two text input fields with their
 * layouts, a submit button and two icons. It is tied to a LoginNewSecurityCodeFragment and a
 * SecurityCodeViewModel through two abstract setters. The constructor receives more views than it
 * keeps, and only those stored in final fields can be reached from code.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import securitycode.SecurityCodeViewModel;
import loginsecuritycode.LoginNewSecurityCodeFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.widget.errorview.ErrorView;

abstract public class ErrorFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ErrorView errorView;
  public final TextInputEditText emailField;
  public final TextInputLayout emailLayout;
  public final TextInputEditText passwordField;
  public final TextInputLayout passwordLayout;
  public final ConstraintLayout rootLayout;
  public final Button submitButton;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  /**
   * Both model fields start null; nothing in this base assigns them.
   */
  public LoginNewSecurityCodeFragment controller;
  public SecurityCodeViewModel viewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Not stored: the CardView, the three plain TextViews and the trailing ImageView. Views are
   * matched by position, so callers must pass them in exactly this order; the two icons and the
   * two field pairs share types and could otherwise be swapped without any error.
   */
  public ErrorFormBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardView, final ErrorView errorView, final TextInputEditText emailField, final TextInputLayout emailLayout, final TextInputEditText passwordField, final TextInputLayout passwordLayout, final ConstraintLayout rootLayout, final Button submitButton, final ImageView leftIcon, final TextView textView, final ImageView rightIcon, final TextView textView2, final TextView textView3, final ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.errorView = errorView;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
  
  abstract public void setFirstPresenter(final LoginNewSecurityCodeFragment p0);
  
  abstract public void setSecondPresenter(final SecurityCodeViewModel p0);
}
