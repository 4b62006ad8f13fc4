/*
 * Abstract data-binding base for a layout with an AlertView, an action button and a LinearLayout
 * container, paired with a ManageExtraServicesViewHolder view model and an ActiveExtraServices
 * presenter. The getters return whatever the fields hold, and a concrete subclass implements the
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.ManageExtraServicesViewHolder;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.myservices2.ActiveExtraServices;

abstract public class AlertBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final AlertView alertView;
  
  public final Button actionButton;
  
  public final LinearLayout container;
  
  public ManageExtraServicesViewHolder mViewModel;
  
  public ActiveExtraServices mPresenter;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The loader view, title view and bottom separator are accepted but kept in no field, so only
   * the alert view, the button and the container can be reached from this binding.
   */
  public AlertBinding(final Object bindingComponent, final View root, final int n, final AlertView alertView, final View loaderView, final Button actionButton, final LinearLayout container, final TextView titleView, final View separatorBottom) {
    super(bindingComponent, root, n);
    this.alertView = alertView;
    this.actionButton = actionButton;
    this.container = container;
  }
  
  public ActiveExtraServices getPresenter() {
    // Returns the field as is, null until assigned.
    return mPresenter;
  }

  abstract public void setPresenter(final ActiveExtraServices p0);
  
  public ManageExtraServicesViewHolder getViewModel() {
    return mViewModel;
  }

  abstract public void setViewModel(final ManageExtraServicesViewHolder p0);
}
