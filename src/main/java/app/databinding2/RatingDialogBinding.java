/*
 * Concrete binding for a rating dialog with three buttons. The third button's visibility follows
 * the isDescriptionVisible LiveData of a RatingDialogContract, and clicks go either to that
 * contract or to the dialog fragment. Setters and LiveData changes mark bits in mDirtyFlags and
 * request a rebind. executeBindings then swaps the flags out, re-registers the observer, installs
 * the listeners on a full invalidation and updates the visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;

import hu.ixvoza.apps.myvodafone.R;

import rating.RatingDialogContract;
import rating.RatingDialogFragment;

import viewadapters.VisibilityAdapters;

public class RatingDialogBinding extends ThreeButtonsBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The title and description have ids but no expressions and land at binding indexes 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_dialog__title, 4);
    sViewsWithIds.put(R.id.rating_dialog__description, 5);
  }
  public final View.OnClickListener mCallback13;
  public final View.OnClickListener mCallback14;
  public final View.OnClickListener mCallback15;
  /**
   * Bits: 0x1 visibility LiveData changed, 0x2 firstItem set, 0x4 secondItem set, 0x8 full
   * invalidation.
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
      return onChangeSecondItem((androidx.lifecycle.LiveData) object, localFieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * A value change of the LiveData (property id 0) sets 0x1.
   */
  private boolean onChangeSecondItem(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0x2 is in no mask below; the fragment is used only when its button is clicked.
   */
  @Override
  public void setFirstItem(RatingDialogFragment FirstItem) {
    this.firstItem = FirstItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setSecondItem(RatingDialogContract SecondItem) {
    this.secondItem = SecondItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ids 1, 2 and 3 are the cases in handleClick, and executeBindings assigns them to the buttons
    // out of order.
    mCallback13 = new BindingClickListener(this, 1);
    mCallback14 = new BindingClickListener(this, 2);
    mCallback15 = new BindingClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean secondItemIsDescriptionVisibleGetValueBoolean = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RatingDialogContract secondItem = this.secondItem;
    // 0xd = 0x1 | 0x4 | 0x8, so a new contract, a value change or a full invalidation updates the
    // visibility.
    if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> secondItemIsDescriptionVisible = null;
        if (secondItem != null) {
          // read secondItem.isDescriptionVisible
          secondItemIsDescriptionVisible = secondItem.isDescriptionVisible();
        }
        this.updateLiveDataRegistration(0, secondItemIsDescriptionVisible);
        // The Boolean stays null when there is no contract, no LiveData or no value yet, and it is
        // then passed to the adapter as null.
        if (secondItemIsDescriptionVisible != null) {
          // read secondItem.isDescriptionVisible.getValue()
          secondItemIsDescriptionVisibleGetValueBoolean = secondItemIsDescriptionVisible.getValue();
        }
    }
    // firstButton fires id 3 (dismiss), secondButton fires id 1 (onNegativeClick) and thirdButton
    // fires id 2 (onPositiveClick).
    if ((dirtyFlags & 0x8L) != 0) {
        this.firstButton.setOnClickListener(mCallback15);
        this.secondButton.setOnClickListener(mCallback13);
        this.thirdButton.setOnClickListener(mCallback14);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        VisibilityAdapters.setVisible(this.thirdButton, secondItemIsDescriptionVisibleGetValueBoolean);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean secondItemJavaLangObjectNull = false;
    boolean firstItemJavaLangObjectNull = false;
    // Both contract locals read the same field once. A null target makes the matching click do
    // nothing.
    DialogFragment firstItem = this.firstItem;
    RatingDialogContract secondItem1 = this.secondItem;
    RatingDialogContract secondItem = this.secondItem;
    boolean secondItemJavaLangObjectNull2 = false;


    switch(sourceId) {
      case 1: {
        secondItemJavaLangObjectNull2 = (secondItem) != (null);
        if (secondItemJavaLangObjectNull2) {
          secondItem.onNegativeClick();
        }
        break;
      }
      case 2: {
        secondItemJavaLangObjectNull = (secondItem1) != (null);
        if (secondItemJavaLangObjectNull) {
          secondItem1.onPositiveClick();
        }
        break;
      }
      case 3: {
        firstItemJavaLangObjectNull = (firstItem) != (null);
        if (firstItemJavaLangObjectNull) {
          // A normal, not state-loss, dismissal.
          firstItem.dismiss();
        }
        break;
      }
    }
  }
}
