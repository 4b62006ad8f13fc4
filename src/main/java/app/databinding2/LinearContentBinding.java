/*
 * Abstract data-binding base for a block with a title, an icon, a subtitle, a ConstraintLayout
 * container and a LinearLayout of items, bound to a DashboardFragment presenter and a
 * DashboardViewModelContract view model. NotificationBinding holds an instance of it as an
 * included layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardViewModelContract;

abstract public class LinearContentBinding extends ViewDataBinding {
  public final TextView titleView;
  
  public final ImageView iconView;
  
  public final TextView subtitleView;
  
  public final ConstraintLayout container;
  
  public final LinearLayout itemLayout;
  
  public DashboardFragment mPresenter;
  
  public DashboardViewModelContract mViewModel;
  
  /**
   * Every view argument is kept, and unlike the other bases no DEFAULT_VALUE constant is declared
   * here.
   */
  public LinearContentBinding(final Object bindingComponent, final View root, final int n, final TextView titleView, final ImageView iconView, final TextView subtitleView, final ConstraintLayout container, final LinearLayout itemLayout) {
    super(bindingComponent, root, n);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.itemLayout = itemLayout;
  }
  
  abstract public void setPresenter(final DashboardFragment p0);
  
  abstract public void setViewModel(final DashboardViewModelContract p0);
}
