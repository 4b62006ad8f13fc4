/*
 * Abstract data-binding base that wraps an included LinearContentBinding, a RecyclerView and a
 * LightAppNotification. It uses the same DashboardFragment and DashboardViewModelContract types as
 * that included binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardViewModelContract;
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification;

abstract public class NotificationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final LinearContentBinding profileBinding;
  
  public final RecyclerView recyclerView;
  
  public final LightAppNotification notificationView;
  
  public DashboardFragment mPresenter;
  
  public DashboardViewModelContract mViewModel;

  /** The include as the fragment_dashboard binding (DashboardFragmentBinding) names it. */
  public final LinearContentBinding mboundView2;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * n is the local field count for the base; the included binding arrives already built and is
   * stored as given.
   */
  public NotificationBinding(final Object bindingComponent, final View root, final int n, final LinearContentBinding profileBinding, final RecyclerView recyclerView, final LightAppNotification notificationView) {
    super(bindingComponent, root, n);
    this.profileBinding = profileBinding;
    this.recyclerView = recyclerView;
    this.notificationView = notificationView;
    // mboundView2 and profileBinding are the same object, so anything done through either name
    // reaches one included binding.
    this.mboundView2 = profileBinding;
  }
  
  abstract public void setPresenter(final DashboardFragment p0);
  
  abstract public void setViewModel(final DashboardViewModelContract p0);
}
