/*
 * Holds the views of an alert sheet layout and the DataDetailsViewHolder bound to it, and leaves
 * setViewModel to a subclass. The constructor stores each view once under its own name. It stores
 * some of them again under an alias, so code written against either naming reaches the same widget
 * objects.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.DataDetailsViewHolder;
import hu.ixvoza.apps.widget.alertview.AlertView;

public abstract class AlertSheetBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout actionsContainer;

  public final AlertView alertView;

  public final View bottomDivider;

  public final LinearLayout footerContainer;

  public final Button primaryButton;

  public final View topDivider;

  public final TextView titleText;

  public DataDetailsViewHolder mViewModel;

  /** The same views under the names the data-details binding reads them by. */
  public final View bottomSeparator;

  public final Button buyButton;

  public final TextView sharedDataTextView;

  public AlertSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, View topDivider, LinearLayout actionsContainer, Button primaryButton,
      LinearLayout footerContainer, TextView titleText, TextView subtitleText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.topDivider = topDivider;
    this.actionsContainer = actionsContainer;
    this.primaryButton = primaryButton;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    // Each alias is assigned from the same argument as its partner, so bottomSeparator is
    // bottomDivider, buyButton is primaryButton and sharedDataTextView is titleText. A listener or
    // text set through one name therefore shows through the other.
    this.bottomSeparator = bottomDivider;
    this.buyButton = primaryButton;
    this.sharedDataTextView = titleText;
  }

  public DataDetailsViewHolder getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(DataDetailsViewHolder viewModel);
}
