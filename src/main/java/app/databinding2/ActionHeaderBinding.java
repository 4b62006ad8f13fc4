/*
 * Abstract data-binding holder for a header layout with an action button, a title, a subtitle and
 * an icon, keeping an AllaVoViewModel and an item for a subclass to render. The four view
 * references are fixed at construction, and the two setters are abstract; ActionHeaderBindingImpl
 * implements them by recording the change and scheduling a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.myservices.addon.MyServicesAllaVoResult;
import allavo.AllaVoViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ActionHeaderBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  protected AllaVoViewModel viewModel;

  protected MyServicesAllaVoResult item;

  public ActionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, ImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the item last passed to setItem, or null before any call.
   */
  public MyServicesAllaVoResult getItem() {
      return item;
  }

  public abstract void setItem(MyServicesAllaVoResult item);

  public AllaVoViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(AllaVoViewModel viewModel);
}
