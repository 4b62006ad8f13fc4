/*
 * Concrete card binding. setItem and setNavigator each store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock. If
 * the item bit or the full-refresh bit is set, it reads five item values through getters and
 * writes the label, visibility, title, icon and message into the views. On a full refresh it also
 * attaches the single click listener, whose handler calls open on the current navigator.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import itemnavigation.ItemNavigator;
import results.PaymentResult;

public class ItemCardBindingImpl extends ItemCardBinding implements BindingClickListener.ClickHandler {
  /**
   * Listener built with callback id 1; handleClick ignores the id since this is the only callback.
   */
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags;

  public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 3, 1 and 2 become button, title, icon and subtitle; slot 0, the scroll root, only
    // has its tag cleared.
    super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    ((NestedScrollView) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set. The 0x5 and 0x4 tests in executeBindings both include
        // it, so one pass fills every view and sets the listener.
        mDirtyFlags = 4;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller can tell the variable is not part of this layout;
    // for example 76 reaches setNavigator, and 42 would be rejected.
    if (50 == variableId) {
        setItem((PaymentResult) variable);
    }
    else if (76 == variableId) {
        setNavigator((ItemNavigator) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(PaymentResult Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x1 is inside the 0x5 mask, so the next pass rereads every item value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public void setNavigator(ItemNavigator Navigator) {
    this.navigator = Navigator;
    synchronized(this) {
      // Bit 0x2 appears in no executeBindings mask; the navigator is read only in handleClick, so
      // replacing it needs no view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field ever reports here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the same lock the setters use; a bit set after this point survives for
    // the following rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    PaymentResult item = this.item;
    java.lang.String itemButtonLabel = null;
    boolean itemButtonVisible = false;
    java.lang.String itemSubtitle = null;
    java.lang.String itemIconSource = null;

    if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the locals keep null and false, and they are still written below,
            // clearing the texts and passing false as the button's visibility.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.buttonLabel
                itemButtonLabel = item.getButtonLabel();
                // read item.buttonVisible
                itemButtonVisible = item.getButtonVisible();
                // read item.message
                itemSubtitle = item.getMessage();
                // read item.iconSource
                itemIconSource = item.getIconSource();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemButtonLabel);
      ViewBindingAdapter.setVisible(this.actionButton, itemButtonVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
      BindingAdapterKt.src(this.iconImage, itemIconSource, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
    }
    // Attached once per full refresh; mCallback1 is final, so item or navigator changes never need
    // to reattach it.
    if ((dirtyFlags & 0x4L) != 0) {

      this.actionButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // navigator
    ItemNavigator navigator = this.navigator;

    // navigator != null
    if (navigator != null) {


      // A click before setNavigator, or after setNavigator(null), is silently ignored.
      navigator.open();
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): navigator
      flag 2 (0x4L): null
    flag mapping end*/
}
