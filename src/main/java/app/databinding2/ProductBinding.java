/*
 * Abstract binding for a bills discount notification item with a container, a title and a
 * subtitle, holding a BillsDiscountNotification as its view model through the subclass's
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bills.BillsDiscountNotification;

public abstract class ProductBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout container;

  public final TextView subtitleText;

  public final TextView titleText;

  public BillsDiscountNotification mViewModel;

  public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public BillsDiscountNotification getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BillsDiscountNotification viewModel);

    /** Inflates R.layout.item_bills_discount_notification, as the mapper binds it. */
    public static ProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses no binding component, so the default mapper chooses the concrete class for this
        // layout. With attachToRoot false the returned view is not yet added to root.
        return (ProductBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bills_discount_notification, root, attachToRoot, null);
    }
}
