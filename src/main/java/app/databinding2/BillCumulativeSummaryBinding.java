/*
 * Binds a cumulative bill summary, held on a PayAndInfoViewHolder, to a tile of amount texts, an
 * info tile and a pay button, and sends the two click sources back to callbacks on that holder.
 * setViewModel sets dirty bit 0x1 and requests a rebind. invalidateAll, run from the constructor,
 * sets bit 0x2, which also installs the fixed info-tile strings and the click listeners.
 * executeBindings takes and clears the dirty bits under the object lock, reads the model outside
 * the lock, then writes the views. Both click handlers read the holder at click time, so they act
 * on the model current then, not on the one last bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.VisibilityAdapters;
import app.listeners.BindingClickListener;
import app.databinding.NavigationClickListener;
import app.holders.PayAndInfoViewHolder;
import bills.BillsCumulativeSummary;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.infotile.InfoTile;

public class BillCumulativeSummaryBinding extends InfoTileBinding implements BindingClickListener.ClickHandler, NavigationClickListener.Listener {
  /**
   * Puts the two views that carry no binding tag into slots 8 and 9 of the array that mapBindings
   * fills. The other slots come from tags in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the holder changed and bit 0x2 means a full rebind. Starting at -1 sets every
   * bit, but the constructor's invalidateAll replaces that with 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Click source 1, built with this binding as its handler and attached to the pay button.
   */
  public final View.OnClickListener mCallback1;

  /**
   * Click source 2, built with this binding as its listener and attached to the info tile's link
   * text.
   */
  public final kotlin.jvm.functions.Function0 mCallback2;

  static {
    sViewsWithIds.put(R.id.bill_cumulative_summary__title, 8);
    sViewsWithIds.put(R.id.bill_cumulative_summary__last_payment_barrier, 9);
  }

  public BillCumulativeSummaryBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private BillCumulativeSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The casts must follow the superclass parameter order, so the indices change together with
    // the layout or that constructor. The 0 is the number of local observable slots, since this
    // binding watches no LiveData.
    super(bindingComponent, view, 0, (TextView)bindings[4], (TextView)bindings[3], (InfoTile)bindings[7], (Barrier)bindings[9], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[5], (Button)bindings[6], (ConstraintLayout)bindings[0], (TextView)bindings[8]);
    // Clearing the tags left by the layout keeps these views from being mapped again as binding
    // markers.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.infoTile.setTag(null);
    this.valueText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    // Registering under R.id.dataBinding lets the root view be traced back to this binding.
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new BindingClickListener(this, 1);
    this.mCallback2 = new NavigationClickListener(this, 2);
    // Schedules the first bind, which runs the one-time 0x2 setup in executeBindings.
    invalidateAll();
  }

  /**
   * Handles the info-tile link. When both the holder and its model exist, it passes the model's
   * infoTileLink to the holder's onInfoTileClick; otherwise the click does nothing.
   */
  @Override
  public final kotlin.Unit onBindingInvoke(int sourceId) {
    PayAndInfoViewHolder payAndInfoViewHolder = this.viewHolder;
    if (payAndInfoViewHolder != null) {
      BillsCumulativeSummary billsCumulativeSummary = payAndInfoViewHolder.uiModel;
      if (billsCumulativeSummary != null)
        payAndInfoViewHolder.onInfoTileClick.invoke(billsCumulativeSummary.infoTileLink); 
    } 
    return null;
  }

  /**
   * Handles the pay button. It passes payLink to onPayButtonClick under the same two null checks
   * as the info-tile path.
   */
  @Override
  public final void handleClick(int sourceId, View view) {
    PayAndInfoViewHolder payAndInfoViewHolder = this.viewHolder;
    if (payAndInfoViewHolder != null) {
      BillsCumulativeSummary billsCumulativeSummary = payAndInfoViewHolder.uiModel;
      if (billsCumulativeSummary != null)
        payAndInfoViewHolder.onPayButtonClick.invoke(billsCumulativeSummary.payLink); 
    } 
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means a setViewModel that runs during this
      // pass sets fresh bits for another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PayAndInfoViewHolder payAndInfoViewHolder = this.viewHolder;
    // Model-derived views refresh when the holder changed (0x1) or a full rebind is pending (0x2).
    // For example, the first pass after setViewModel sees 3.
    long boundFlags = 0x3L & l;
    boolean paymentButtonVisible = false;
    String paymentButtonAmount = null;
    boolean amountDueVisible;
    boolean infoTileVisible;
    String amount;
    String lastPaymentDateValue;
    boolean overPaymentLabelVisible;
    String amountLabel;
    boolean lastPaymentDateVisible;
    String payButtonText;
    if (boundFlags != 0L) {
      BillsCumulativeSummary billsCumulativeSummary;
      if (payAndInfoViewHolder != null) {
        billsCumulativeSummary = payAndInfoViewHolder.uiModel;
      } else {
        billsCumulativeSummary = null;
      }
      // With no model, every visibility falls back to false and every text to null, so the amount,
      // info tile, last-payment and over-payment views are hidden.
      if (billsCumulativeSummary != null) {
        paymentButtonAmount = billsCumulativeSummary.paymentButtonAmount;
        paymentButtonVisible = billsCumulativeSummary.isPaymentButtonVisible;
        infoTileVisible = billsCumulativeSummary.isInfoTileVisible;
        amount = billsCumulativeSummary.amount;
        lastPaymentDateValue = billsCumulativeSummary.lastPaymentDateValue;
        amountDueVisible = billsCumulativeSummary.isAmountDueVisible;
        overPaymentLabelVisible = billsCumulativeSummary.isOverPaymentLabelVisible;
        amountLabel = billsCumulativeSummary.currency;
        lastPaymentDateVisible = billsCumulativeSummary.isLastPaymentDateVisible;
      } else {
        lastPaymentDateVisible = false;
        infoTileVisible = false;
        amountDueVisible = false;
        overPaymentLabelVisible = false;
        amount = null;
        lastPaymentDateValue = null;
        amountLabel = null;
      }
      // The button text is the prefix resource, then paymentButtonAmount, then the postfix
      // resource. With a prefix "Pay " and an amount "12.50", it reads "Pay 12.50" followed by the
      // postfix.
      payButtonText = new StringBuilder(this.actionButton.getResources().getString(R.string.billing_cumulative_pay_button_text_prefix) + paymentButtonAmount)
          .append(this.actionButton.getResources().getString(R.string.billing_cumulative_pay_button_text_postfix))
          .toString();
    } else {
      lastPaymentDateVisible = false;
      infoTileVisible = false;
      amountDueVisible = false;
      overPaymentLabelVisible = false;
      amount = null;
      lastPaymentDateValue = null;
      payButtonText = null;
      amountLabel = null;
    }
    if (boundFlags != 0L) {
      // titleText shows the currency and subtitleText shows the amount, and both follow
      // isAmountDueVisible.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, amountLabel);
      VisibilityAdapters.setVisible(this.titleText, amountDueVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, amount);
      VisibilityAdapters.setVisible(this.subtitleText, amountDueVisible);
      VisibilityAdapters.setVisible(this.infoTile, infoTileVisible);
      // valueText gets only a visibility here. It shares isLastPaymentDateVisible with labelText,
      // which carries the date value.
      VisibilityAdapters.setVisible(this.valueText, lastPaymentDateVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, lastPaymentDateValue);
      VisibilityAdapters.setVisible(this.labelText, lastPaymentDateVisible);
      VisibilityAdapters.setVisible(this.detailText, overPaymentLabelVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, payButtonText);
      VisibilityAdapters.setVisible(this.actionButton, paymentButtonVisible);
    }
    // Only invalidateAll sets bit 0x2, so the fixed info-tile strings and both listeners are
    // installed on a full rebind, not on each model change.
    if ((l & 0x2L) != 0L) {
      InfoTile infoTile = this.infoTile;
      infoTile.setInfoTileLabel(infoTile.getResources().getString(R.string.billing_info_tile_label));
      InfoTile linkInfoTile = this.infoTile;
      linkInfoTile.setInfoTileLinkText(linkInfoTile.getResources().getString(R.string.billing_info_tile_link_text));
      this.infoTile.setLinkTextClickListener(this.mCallback2);
      this.actionButton.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so it drops a pending 0x1. That does no harm, because 0x2
      // alone passes the 0x3 mask.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public void setViewModel(PayAndInfoViewHolder payAndInfoViewHolder) {
    // The holder is stored before the bit is set, so the requested rebind reads the new reference.
    this.viewHolder = payAndInfoViewHolder;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never dirties this binding.
    return false;
  }
}
