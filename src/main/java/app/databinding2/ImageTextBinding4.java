/*
 * Abstract data-binding base for a row with left and right icons, a title and a subtitle bound to
 * a PaymentMethodViewHolder, with an inflate shortcut for the
 * item_dashboard_subscriptions_subscription layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.billpayment.adapter.PaymentMethodViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

abstract public class ImageTextBinding4 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final ImageView leftIcon;
  
  public final ImageView rightIcon;
  
  public final TextView titleView;
  
  public final TextView subtitleView;
  
  /**
   * Starts null; only the abstract setter is declared to take a new model.
   */
  public PaymentMethodViewHolder mViewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The separator view argument is kept in no field.
   */
  public ImageTextBinding4(final Object bindingComponent, final View root, final int n, final View separatorView, final ImageView leftIcon, final ImageView rightIcon, final TextView titleView, final TextView subtitleView) {
    super(bindingComponent, root, n);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  
  abstract public void setViewModel(final PaymentMethodViewHolder p0);

  /**
   * Inflates R.layout.item_dashboard_subscriptions_subscription. With attachToRoot false, root only supplies layout params.
   */
  public static ImageTextBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The binding class comes from the mapper registered for the layout, and the generic result is
    // cast to this type on return, so a mapper producing another class fails here with
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_subscriptions_subscription, root, attachToRoot);
  }
}
