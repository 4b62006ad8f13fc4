/*
 * Abstract data-binding base that exposes an AdvancedSwitchView and a bottom separator as final
 * fields and holds an OnboardingPermissionsPermission model for a concrete subclass to bind; the
 * static inflate method lets the binding mapper choose that subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.advancedswitch.AdvancedSwitchView;
import app.onboarding2.OnboardingPermissionsPermission;

abstract public class AdvancedSwitchBinding extends ViewDataBinding {
  /**
   * Blank static final, so the static block below must assign it exactly once; it is fixed at 0.
   */
  public static final int DEFAULT_VALUE;
  
  public final View bottomSeparator;
  
  public final AdvancedSwitchView advancedSwitch;
  
  /**
   * Not set by the constructor, so it reads null until something assigns it.
   */
  public OnboardingPermissionsPermission mViewModel;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The separator view is accepted but not stored; the switch is kept as advancedSwitch.
   */
  public AdvancedSwitchBinding(final Object bindingComponent, final View root, final int n, final View divider, final AdvancedSwitchView advancedSwitchView, final View separatorView) {
    // n is the local field count, the number of observable slots the base reserves for this
    // binding.
    super(bindingComponent, root, n);
    this.bottomSeparator = divider;
    this.advancedSwitch = advancedSwitchView;
  }
  
  abstract public void setViewModel(final OnboardingPermissionsPermission p0);

    /** Inflates R.layout.item_onboarding_permissions_permission, as the mapper binds it. */
    public static AdvancedSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AdvancedSwitchBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_onboarding_permissions_permission, root, attachToRoot, null);
    }
}
