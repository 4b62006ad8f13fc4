/*
 * Abstract binding for a recurring-payment card in settings, bound to a
 * NormeTorRecurringPaymentCard view model through the abstract setViewModel. It holds ten view
 * fields, among them a dropdown input with its TextInputLayout, a clear button, an enable switch,
 * and title, hint, error, label, caption and value texts. The static inflate builds the card
 * layout with a null binding component and casts the result to this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import settings.payment.NormeTorRecurringPaymentCard;

public abstract class SettingsFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AutoCompleteTextView dropdownInput;

  public final TextView hintText;

  public final TextView errorText;

  public final TextView labelText;

  public final TextView captionText;

  public final ImageButton clearButton;

  public final TextView valueText;

  public final Switch enableSwitch;

  public final TextInputLayout inputLayout;

  protected NormeTorRecurringPaymentCard viewModel;

  /**
   * Arguments must follow the layout's slot order; many share the TextView or View type, so a
   * misordered call still compiles but binds the wrong views.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Barrier iconBarrier, View container, AutoCompleteTextView dropdownInput,
      TextView hintText, TextView errorText, TextView labelText, TextView labelBarrier,
      TextView captionText, ImageButton clearButton, TextView valueText, View spacer,
      Switch enableSwitch, TextInputLayout inputLayout, TextView iconText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dropdownInput = dropdownInput;
    this.hintText = hintText;
    this.errorText = errorText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.clearButton = clearButton;
    this.valueText = valueText;
    this.enableSwitch = enableSwitch;
    this.inputLayout = inputLayout;
  }

  public NormeTorRecurringPaymentCard getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(NormeTorRecurringPaymentCard viewModel);

    /** Inflates R.layout.item_settings_payment_recurring_payment_card, as the mapper binds it. */
    public static SettingsFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout maps to another binding type; with
        // attachToRoot true the inflated view is also added to root.
        return (SettingsFormBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_settings_payment_recurring_payment_card, root, attachToRoot, null);
    }
}
