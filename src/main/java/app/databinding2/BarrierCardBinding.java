/*
 * Abstract binding for a device card that holds six views and a DeviceEntry view model, whose
 * setter a subclass implements. The static inflate builds the card layout through
 * ViewDataBinding.inflateInternal with a null binding component. It then casts the result to this
 * class, so a layout mapped to another binding type fails with ClassCastException.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import device.DeviceEntry;

public abstract class BarrierCardBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView actionText;

  protected DeviceEntry viewModel;

  public BarrierCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Barrier barrier, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  /**
   * Returns the DeviceEntry last given to setViewModel, or null before any call.
   */
  public DeviceEntry getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(DeviceEntry viewModel);

    /** Inflates R.layout.item_my_services_devices_devices_item, as the mapper binds it. */
    public static BarrierCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BarrierCardBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_devices_devices_item, root, attachToRoot, null);
    }
}
