/*
 * Abstract binding that holds an alert view, a list container and ten text views of a summary
 * layout, together with the ProgressViewHolder bound to it. Every view but the alert view is
 * stored twice, under a summary name and under a tariff name, so two sets of callers can share one
 * layout. The subclass implements setViewModel, and getViewModel only returns the stored field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.ProgressViewHolder;
import hu.ixvoza.apps.widget.alertview.AlertView;

public abstract class ConsentSummaryBinding extends ViewDataBinding {
  public final TextView actionText;

  public final AlertView alertView;

  public final TextView detailText;

  public final TextView feeText;

  public final TextView footerText;

  public final LinearLayout listContainer;

  public final TextView notesText;

  public final TextView subtitleText;

  public final TextView termsText;

  public final TextView titleText;

  public final TextView totalText;

  public ProgressViewHolder mViewModel;

  /** The same views under the names the tariff binding reads them by. */
  public final TextView availabilityLabelText;

  public final TextView availabilityText;

  public final LinearLayout contentContainer;

  public final TextView endDateLabelText;

  public final TextView endDateText;

  public final TextView nameText;

  public final TextView norsaLixTariffDescription;

  public final TextView norsaLixTariffShowLess;

  public final TextView norsaLixTariffShowMore;

  public final TextView subscriptionStatusText;

  public ConsentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, TextView actionText, TextView detailText, LinearLayout listContainer,
      View termsContainer, TextView feeText, TextView footerText, TextView notesText,
      TextView subtitleText, TextView termsText, TextView titleText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    // alertView is the only view kept under a single name.
    this.alertView = alertView;
    this.actionText = actionText;
    this.detailText = detailText;
    this.listContainer = listContainer;
    this.feeText = feeText;
    this.footerText = footerText;
    this.notesText = notesText;
    this.subtitleText = subtitleText;
    this.termsText = termsText;
    this.titleText = titleText;
    this.totalText = totalText;
    // Each alias pair comes from one argument: actionText and availabilityLabelText, detailText
    // and availabilityText, listContainer and contentContainer, feeText and endDateLabelText,
    // footerText and endDateText, notesText and nameText. The rest follow the same way:
    // subtitleText and norsaLixTariffDescription, termsText and norsaLixTariffShowLess, titleText
    // and norsaLixTariffShowMore, totalText and subscriptionStatusText.
    this.availabilityLabelText = actionText;
    this.availabilityText = detailText;
    this.contentContainer = listContainer;
    this.endDateLabelText = feeText;
    this.endDateText = footerText;
    this.nameText = notesText;
    this.norsaLixTariffDescription = subtitleText;
    this.norsaLixTariffShowLess = termsText;
    this.norsaLixTariffShowMore = titleText;
    this.subscriptionStatusText = totalText;
  }

  public ProgressViewHolder getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProgressViewHolder viewModel);
}
