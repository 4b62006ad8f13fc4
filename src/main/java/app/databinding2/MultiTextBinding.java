/*
 * Abstract binding for a result screen, holding two buttons and three text views. It has three
 * independent variables: a PaymentCardState summary, a MainNavigatorHolder header and
 * ResultCallbacks details. Each variable has a getter returning the last stored value and an
 * abstract setter for a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import paymentcard.PaymentCardState;
import cardregistration.MainNavigatorHolder;
import result.ResultCallbacks;

public abstract class MultiTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button primaryButton;

  public final TextView subtitleText;

  public final Button secondaryButton;

  public final TextView valueText;

  protected PaymentCardState summary;

  protected MainNavigatorHolder header;

  protected ResultCallbacks details;

  /**
   * Views arrive in layout order, which interleaves texts and buttons; valueText is the sixth
   * argument, after tipText, so a shifted call compiles but binds the wrong TextView.
   */
  public MultiTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button primaryButton, TextView subtitleText, Button secondaryButton,
      TextView tipText, TextView valueText, TextView subTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.valueText = valueText;
  }

  public PaymentCardState getSummary() {
      return summary;
  }

  public abstract void setSummary(PaymentCardState summary);

  public MainNavigatorHolder getHeader() {
      return header;
  }

  public abstract void setHeader(MainNavigatorHolder header);

  public ResultCallbacks getDetails() {
      return details;
  }

  public abstract void setDetails(ResultCallbacks details);
}
