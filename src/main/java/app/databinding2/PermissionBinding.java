/*
 * Concrete binding for a no-permission screen. It loads the icon from the navigation link LiveData
 * of a NoPermissionNavigation and wires the action button to dismiss that same item. Setting the
 * item, or a LiveData change, marks mDirtyFlags and requests a rebind. executeBindings then
 * re-registers the observer, passes the current link to the image adapter, and attaches the click
 * listener on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.nopermission.NoPermissionNavigation;

import app.listeners.BindingClickListener;

import hu.ixvoza.apps.myvodafone.R;

public class PermissionBinding extends ButtonImageBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The text container, title and description have ids but no expressions and land at binding
    // indexes 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_permission__text_container, 3);
    sViewsWithIds.put(R.id.no_permission__title, 4);
    sViewsWithIds.put(R.id.no_permission__description, 5);
  }
  public final View.OnClickListener mCallback1;
  /**
   * Bits: 0x1 navigation link changed, 0x2 item set, 0x4 full invalidation.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int mLocalFieldId, Object object, int localFieldId) {
    if (mLocalFieldId == 0) {
      return onChangeItem((androidx.lifecycle.LiveData) object, localFieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Only a value change of the LiveData (property id 0) sets 0x1.
   */
  private boolean onChangeItem(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(NoPermissionNavigation Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  public PermissionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String itemNavigationLinkGetValue = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NoPermissionNavigation item = this.item;
    // 0x7 covers every bit, so any change re-reads the link. A null item or null LiveData leaves
    // the value null.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<String> itemNavigationLink = null;
        if (item != null) {
          // read item.navigationLink
          itemNavigationLink = item.getNavigationLink();
        }
        // Switches observation to the current LiveData, or removes it when null, so onFieldChange
        // follows the latest item.
        this.updateLiveDataRegistration(0, itemNavigationLink);
        if (itemNavigationLink != null) {
          // read item.navigationLink.getValue()
          itemNavigationLinkGetValue = itemNavigationLink.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The link value is passed as the image source, and the remaining four arguments are
        // passed as null.
        hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.iconView, itemNavigationLinkGetValue, null, null, null, null);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean itemJavaLangObjectNull = false;
    // Only one listener exists, so sourceId is not checked. A null item makes the click do
    // nothing.
    NoPermissionNavigation item = this.item;

    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.dismiss();
    }
  }
}
