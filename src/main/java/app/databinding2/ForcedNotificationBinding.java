/*
 * Abstract binding for a notification layout with an image, a title, a description and a button
 * container, driven by one ForcedNotificationData. ForcedNotificationBindingImpl fills these
 * fields from its mapped views and implements setNotification. That setter stores the data in
 * mNotification and schedules a rebind that copies its title, message and icon into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.forcednotification.ForcedNotificationData;

public abstract class ForcedNotificationBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout buttonContainer;

  public final TextView descriptionText;

  public final ImageView imageView;

  public final TextView titleText;

  public ForcedNotificationData mNotification;

  public ForcedNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, TextView descriptionText, ImageView imageView,
      LinearLayout textContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public ForcedNotificationData getNotification() {
      return mNotification;
  }

  public abstract void setNotification(ForcedNotificationData notification);
}
