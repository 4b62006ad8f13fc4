/*
 * Abstract binding for a form screen: email and password inputs, a password layout, submit and
 * cancel buttons, an alert view and a root layout. It carries two independent models, a
 * TopUpViewModel2 and a ContactViewModel, each with a getter and an abstract setter for a
 * subclass. The static inflate hands the layout to DataBindingUtil, whose generic return type is
 * cast to this class at the call, so a layout mapped to another binding class fails with
 * ClassCastException.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.widget.alertview.AlertView;
import addcontact.ContactViewModel;
import topupcontact.TopUpViewModel2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class FormBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final AlertView alertView;

  public final Button cancelButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  protected TopUpViewModel2 viewModel;

  protected ContactViewModel formModel;

  /**
   * Views arrive positionally in the layout's order, and several share a type, such as the two
   * buttons and the two edit texts; a swapped call still compiles but binds the wrong views.
   */
  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AlertView alertView, Button cancelButton, ConstraintLayout rootLayout,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.alertView = alertView;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  public TopUpViewModel2 getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(TopUpViewModel2 viewModel);

  /**
   * Setting either model leaves the other unchanged; each getter returns null until its own setter
   * runs.
   */
  public ContactViewModel getFormModel() {
      return formModel;
  }

  public abstract void setFormModel(ContactViewModel formModel);

  /**
   * Inflates R.layout.fragment_top_up_add_contact. With attachToRoot false, root only supplies layout params.
   */
  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The four-argument DataBindingUtil.inflate uses the process-wide default binding component.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_add_contact, root, attachToRoot);
  }
}
