/*
 * Abstract data-binding base for a layout with three texts, an action button and an
 * ActiveBoldTabLayout, carrying a PermissionPresenter in viewModel for a subclass to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout;
import ui.myservices.PermissionPresenter;

abstract public class TabLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TextView titleView;
  
  public final TextView valueView;
  
  public final TextView labelView;
  
  public final Button actionButton;
  
  public final ActiveBoldTabLayout tabLayout;
  
  /**
   * Starts null; the base never assigns it.
   */
  public PermissionPresenter viewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The Barrier and the separator view are accepted but not stored; the other five views are kept
   * in the order given.
   */
  public TabLayoutBinding(final Object bindingComponent, final View root, final int n, final TextView titleView, final Barrier barrier, final TextView valueView, final TextView labelView, final View separatorView, final Button actionButton, final ActiveBoldTabLayout tabLayout) {
    super(bindingComponent, root, n);
    this.titleView = titleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
  }
  
  abstract public void setViewModel(final PermissionPresenter p0);
}
