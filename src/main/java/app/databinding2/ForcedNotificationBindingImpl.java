/*
 * Concrete binding for the forced-notification layout: it maps the inflated views into slots, and
 * each setNotification call sets bit 0 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and copies the notification's title, message and icon into
 * the two text views and the image view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.forcednotification.ForcedNotificationData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class ForcedNotificationBindingImpl extends ForcedNotificationBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are found by view id. The library finds the root in slot 0 and the bound views
    // in slots 1 to 3 through their layout tags, six slots in all.
    sViewsWithIds.put(R.id.forced_notification__text_container, 4);
    sViewsWithIds.put(R.id.forced_notification__button_container, 5);
  }

  public ForcedNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ForcedNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.descriptionText.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The all-ones field initializer already ran when super() returned, so this call narrows the
    // flags to 0x2 and the first pass rebinds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setNotification(ForcedNotificationData Notification) {
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setNotification arriving during the pass
      // is either handled now or leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String notificationTitle = null;
    String notificationDescription = null;
    String notificationImageUrl = null;
    ForcedNotificationData notification = mNotification;

    // Mask 0x3 accepts either bit: after setNotification alone the flags are 0x1, and 0x1 & 0x3 =
    // 1. With a null notification all three values stay null and are still pushed to the views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (notification != null) {
        notificationTitle = notification.getTitle();
        notificationDescription = notification.getMessage();
        notificationImageUrl = notification.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, notificationDescription);
      BindingAdapterKt.src(this.imageView, notificationImageUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleText, notificationTitle);
    }
  }
  // bit 0: notification changed, bit 1: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
