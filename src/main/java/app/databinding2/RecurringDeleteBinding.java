/*
 * Concrete binding for the delete-confirmation dialog of a recurring payment. It attaches two
 * click listeners and forwards clicks to the RecurringDeleteFragment stored as item. No field is
 * observed, so the only bits are for the item and for full invalidation, and views change only on
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listeners.BindingClickListener;

import hu.ixvoza.apps.myvodafone.R;

import dialog.ConfirmationDialogNavigator;

import recurring.RecurringDeleteFragment;
import deleteconfirm.DeleteConfirmCallbacks;

import kotlin.jvm.internal.Intrinsics;

public class RecurringDeleteBinding extends TwoButtonsBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The description label has an id but no expression and is found at binding index 3.
    sViewsWithIds.put(R.id.settings_payment_recurring_delete_confirm__description_label, 3);
  }
  public final View.OnClickListener mCallback0;
  public final View.OnClickListener mCallback1;
  /**
   * Bits: 0x1 item set, 0x2 full invalidation.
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

  /**
   * No local fields are observed, so there is never a change to report.
   */
  @Override
  public boolean onFieldChange(int mLocalFieldId, Object object, int localFieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * 0x1 is not tested in executeBindings; the item is read only when a button is clicked.
   */
  @Override
  public void setItem(RecurringDeleteFragment Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  public RecurringDeleteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RecurringDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed-field count, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // mCallback0 fires id 1 and mCallback1 fires id 2, the two cases of handleClick.
    mCallback0 = new BindingClickListener(this, 1);
    mCallback1 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
          // primaryButton fires id 2 (onVisibleIdle: closes the confirmation) and secondaryButton id 1 (confirmDelete).
          primaryButton.setOnClickListener(mCallback1);
          secondaryButton.setOnClickListener(mCallback0);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean itemJavaLangObjectNull = false;
    boolean itemJavaLangObjectNull1 = false;
    // Read once. A null item makes both clicks do nothing.
    RecurringDeleteFragment item = this.item;

    switch(sourceId) {
      case 1: {
        itemJavaLangObjectNull1 = (item) != (null);
        if (itemJavaLangObjectNull1) {
          // A still-null viewModel throws UninitializedPropertyAccessException naming it, before
          // confirmDelete can run.
          DeleteConfirmCallbacks viewModel = item.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          viewModel.confirmDelete();
        }
        break;
      }
      case 2: {
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          // The navigator is checked the same way before onVisibleIdle is called.
          ConfirmationDialogNavigator mainNavigator = item.mainNavigator;
          if (mainNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
            throw null;
          }
          mainNavigator.onVisibleIdle();
        }
        break;
      }
    }
  }
}
