/*
 * Binds one account menu entry, taken from MenuItemViewHolder.selectedItem, to an icon, a title
 * and the root layout's content description, and sends root clicks to the holder's menu-item
 * callback. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings reread the item, but only 0x2 attaches the click listener. The click reads the
 * holder at click time, so it reports the item current then.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accountitems.AccountMenuItem;
import app.listeners.BindingClickListener;
import app.myservices.menu.MenuItemViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class DashboardAccountBinding extends ImageTextBinding2 implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * The root layout is kept as a field because it receives both the click listener and the content
   * description.
   */
  public final ConstraintLayout mboundView0;

  public final View.OnClickListener mCallback1;

  static {
    // Slot 3 is the background view, found by id and passed to the superclass.
    sViewsWithIds.put(R.id.dashboard_account__background, 3);
  }

  public DashboardAccountBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private DashboardAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (View)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    MenuItemViewHolder menuItemViewHolder = this.viewHolder;
    if (menuItemViewHolder != null) {
      // A holder with no selected item makes the click do nothing.
      AccountMenuItem accountItem = menuItemViewHolder.selectedItem;
      if (accountItem != null)
        menuItemViewHolder.getOnMenuItemClick().invoke(accountItem);
    }
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MenuItemViewHolder menuItemViewHolder = this.viewHolder;
    long boundFlags = 0x3L & l;
    String title = null;
    String contentDescription;
    String imageUrl;
    if (boundFlags != 0L) {
      AccountMenuItem accountItem;
      if (menuItemViewHolder != null) {
        accountItem = menuItemViewHolder.selectedItem;
      } else {
        accountItem = null;
      }
      // With no item, the image URL, title and description are all null, and the views are bound
      // with those nulls rather than skipped.
      if (accountItem != null) {
        imageUrl = accountItem.imageUrl;
        title = accountItem.title;
        contentDescription = accountItem.contentDescription;
      } else {
        contentDescription = null;
        imageUrl = null;
      }
    } else {
      contentDescription = null;
      imageUrl = null;
    }
    if (boundFlags != 0L) {
      // Loads the icon from imageUrl through the image binding adapter; the four trailing nulls
      // fill its remaining parameters.
      BindingAdapterKt.src(this.iconImage, imageUrl, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      // The SDK check guards setContentDescription, which exists from API level 4.
      if (ViewDataBinding.getBuildSdkInt() >= 4)
        this.mboundView0.setContentDescription(contentDescription);
    }
    // Only a full rebind (0x2) sets the listener, so it is attached once, not on every item
    // change.
    if ((l & 0x2L) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback1);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public void setViewModel(MenuItemViewHolder menuItemViewHolder) {
    this.viewHolder = menuItemViewHolder;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
