/*
 * Abstract binding for a bill-payment confirmation screen with a title, a subtitle and two
 * buttons. It is bound to three independent variables: a PaymentViewModel header, a Navigator
 * details and a MiraRix summary, each with a getter and an abstract setter. The static inflate
 * delegates to DataBindingUtil.inflate, whose generic return type is cast to this class at the
 * call.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mirarix.MiraRix;
import navigation.Navigator;
import billpaymentconfirm.PaymentViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class SplitButtonsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView subtitleText;

  protected PaymentViewModel header;

  protected Navigator details;

  protected MiraRix summary;

  /**
   * Views come in layout order, with primaryButton second and secondaryButton third; swapping them
   * still compiles but swaps the buttons' roles.
   */
  public SplitButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button primaryButton, Button secondaryButton, TextView labelText,
      TextView subtitleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }

  public MiraRix getSummary() {
      return summary;
  }

  public abstract void setSummary(MiraRix summary);

  public PaymentViewModel getHeader() {
      return header;
  }

  public abstract void setHeader(PaymentViewModel header);

  public Navigator getDetails() {
      return details;
  }

  public abstract void setDetails(Navigator details);

  /**
   * Inflates R.layout.fragment_bill_confirm. With attachToRoot false, root only supplies layout params.
   */
  public static SplitButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_confirm, root, attachToRoot);
  }
}
