/*
 * Abstract data-binding base for the item_bill_previous layout, holding six views and a
 * ClickViewHolder model. Each stored view is kept under a generic name and under a second name, so
 * both sets of fields point at the same objects. The static inflate method returns whatever
 * binding the mapper creates for that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.holders.ClickViewHolder;

abstract public class CardInfoBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TextView titleView;
  
  public final TextView valueView;
  
  public final ConstraintLayout container;
  
  public final TextView labelView;
  
  public final TextView detailView;
  
  public final TextView actionView;
  
  public ClickViewHolder mViewModel;

  /** The names the item_bill_previous binding reads (the generator's alphabetical order of its views). */
  public final TextView amountText, billingPeriodText, currencyText, monthText, yearText;

  public final ConstraintLayout card;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The ImageView argument is not stored. The aliases pair up as: title with amount, value with
   * billing period, container with card, label with currency, detail with month and action with
   * year.
   */
  public CardInfoBinding2(final Object bindingComponent, final View root, final int n, final TextView titleView, final TextView valueView, final ConstraintLayout container, final TextView labelView, final TextView detailView, final ImageView timeView, final TextView actionView) {
    super(bindingComponent, root, n);
    this.titleView = titleView;
    this.valueView = valueView;
    this.container = container;
    this.labelView = labelView;
    this.detailView = detailView;
    this.actionView = actionView;
    this.amountText = titleView;
    this.billingPeriodText = valueView;
    this.card = container;
    this.currencyText = labelView;
    this.monthText = detailView;
    this.yearText = actionView;
  }
  
  /**
   * Returns the model field as is, null until assigned.
   */
  public ClickViewHolder getViewModel() {
    return mViewModel;
  }

  abstract public void setViewModel(final ClickViewHolder p0);

    /** Inflates R.layout.item_bill_previous, as the mapper binds it. */
    public static CardInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the mapper builds a binding for this layout that
        // is not a CardInfoBinding2.
        return (CardInfoBinding2) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bill_previous, root, attachToRoot, null);
    }
}
