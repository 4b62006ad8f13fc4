/*
 * Abstract binding for a card-edit form with an alert view, an input field and cancel and submit
 * buttons. It holds a CardModifyViewModel and a CardModifyPresenter as its two binding variables.
 * The subclass implements both setters, and the getters return the stored fields, which are null
 * until set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cardmodify.CardModifyPresenter;
import app.cardmodify.CardModifyViewModel;
import hu.ixvoza.apps.widget.alertview.AlertView;

public abstract class FormBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final AlertView alertView;

  public final Button cancelButton;

  public final ConstraintLayout formContainer;

  public final TextInputEditText inputField;

  public final Button submitButton;

  /** The submit button under the name the card modify binding reads it by. */
  public final Button saveButton;

  public CardModifyPresenter mPresenter;

  public CardModifyViewModel mViewModel;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, Button cancelButton, TextInputEditText inputField, TextInputLayout label,
      ConstraintLayout formContainer, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.formContainer = formContainer;
    this.submitButton = submitButton;
    // saveButton is the same Button object as submitButton, so a listener or enabled state set
    // through either name applies to the one view on screen.
    this.saveButton = submitButton;
  }

  public CardModifyViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(CardModifyViewModel viewModel);

  public CardModifyPresenter getPresenter() {
      return mPresenter;
  }

  public abstract void setPresenter(CardModifyPresenter eventModel);
}
