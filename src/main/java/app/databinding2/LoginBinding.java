/*
 * Concrete binding for the blocked-account login screen. It shows the description LiveData of a
 * LoginBlockedAccountActions in an ellipsizing text view and routes two button clicks through
 * BindingClickListener to the LoginBlockedAccountFragment. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings swaps the flags out, re-registers the LiveData observer,
 * writes the text, and installs the listeners only on a full invalidation. Clicks read the
 * fragment at click time, so setting it changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import analytics.LoginAnalyticsManager;

import app.deeplink.DeepLinkBuilder;
import app.main.MainNavigator2;

import app.listeners.BindingClickListener;

import app.support.AppUtils;

import hu.ixvoza.apps.myvodafone.R;

import loginblocked.LoginBlockedAccountFragment;
import blockedaccount.LoginBlockedAccountActions;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginBinding extends ButtonsBinding2 implements BindingClickListener.ClickHandler {
  /**
   * Maps the title view, which has an id but no binding expression, to bindings[4] so that
   * mapBindings can find it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_blocked_account__title, 4);
  }
  public final View.OnClickListener mCallback11;
  public final View.OnClickListener mCallback12;
  /**
   * Bits: 0x1 description LiveData changed, 0x2 firstItem set, 0x4 secondItem set, 0x8 full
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
    // Local field 0 is the description LiveData registered in executeBindings.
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
   * Property id 0 is a value change of the LiveData. It sets 0x1 so that the next pass re-reads
   * the value.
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
   * Sets 0x2, which no mask in executeBindings tests; the fragment is used only in handleClick.
   */
  @Override
  public void setFirstItem(LoginBlockedAccountFragment FirstItem) {
    this.firstItem = FirstItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setSecondItem(LoginBlockedAccountActions SecondItem) {
    this.secondItem = SecondItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    // Five binding slots: the root at 0, the text view and two buttons at 1 to 3, and the title
    // from sViewsWithIds at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.ellipsizedText.setTag(null);
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each listener carries the id that handleClick switches on: mCallback11 is id 1 and
    // mCallback12 is id 2.
    mCallback11 = new BindingClickListener(this, 1);
    mCallback12 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LoginBlockedAccountActions secondItem = this.secondItem;
    String secondItemDescriptionGetValue = null;
    // 0xd = 0x1 | 0x4 | 0x8, so a LiveData change, a new secondItem or a full invalidation
    // re-reads the description; 0x2 alone does not.
    if ((dirtyFlags & 0xdL) != 0) {
        LiveData<String> secondItemDescription = null;
        if (secondItem != null) {
          // read secondItem.description
          secondItemDescription = secondItem.getDescription();
        }
        // Moves observation to the current LiveData, or drops it when null, so that later changes
        // arrive at onFieldChange as field 0. Observing LiveData needs a lifecycle owner set on
        // the binding.
        this.updateLiveDataRegistration(0, secondItemDescription);
        if (secondItemDescription != null) {
          // read secondItem.description.getValue()
          secondItemDescriptionGetValue = secondItemDescription.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null value (no item, no LiveData or no value yet) clears the text.
        TextViewBindingAdapter.setText(this.ellipsizedText, secondItemDescriptionGetValue);
    }
    // Listeners are attached only on a full invalidation: the right button fires id 1 and the left
    // button fires id 2.
    if ((dirtyFlags & 8L) != 0) {
          leftButton.setOnClickListener(mCallback12);
          rightButton.setOnClickListener(mCallback11);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    LoginBlockedAccountFragment firstItem = this.firstItem;
    boolean firstItemJavaLangObjectNull = false;

    // firstItem was read into a local once above. A null fragment makes either click do nothing.
    switch(sourceId) {
      case 1: {
        // Case 1 (right button) records the login click, then passes the reset-link click to the
        // actions view model.
        firstItemJavaLangObjectNull = (firstItem) != (null);
        if (firstItemJavaLangObjectNull) {
          LoginAnalyticsManager loginAnalyticsManager = firstItem.loginAnalyticsManager;
          if (loginAnalyticsManager == null) {
            // A still-null field throws UninitializedPropertyAccessException naming it; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("loginAnalyticsManager");
            throw null;
          }
          loginAnalyticsManager.trackLoginClick();
          LoginBlockedAccountActions viewModel = firstItem.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          viewModel.onResetLinkClicked();
        }
        break;
      }
      case 2: {
        // Case 2 (left button) records the click, builds a deep link to the login link with
        // clearInput set to true, and shows it through the main navigator.
        firstItemJavaLangObjectNull = (firstItem) != (null);
        if (firstItemJavaLangObjectNull) {
          LoginAnalyticsManager loginAnalyticsManager = firstItem.loginAnalyticsManager;
          if (loginAnalyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginAnalyticsManager");
            throw null;
          }
          loginAnalyticsManager.trackBlockedAccountClick();
          AppUtils deepLinkBuilder = AppUtils.secondary;
          DeepLinkBuilder deepLinkConfig = firstItem.deepLinkConfig;
          if (deepLinkConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkConfig");
            throw null;
          }
          // The blocked account's other button leads back to the sign-in, cleared.
          String blockedAccountLink = deepLinkConfig.loginLink();
          Boolean clearInput = Boolean.TRUE;
          // Under Kotlin's default-argument convention, mask 2 (bit 1) replaces the second
          // parameter, passed here as null, with its default.
          String link = AppUtils.buildDeepLink$default(deepLinkBuilder, blockedAccountLink, null,
              kotlin.collections.MapsKt.mapOf(new Pair<>("clearInput", clearInput)), 2);
          MainNavigator2 mainNavigator = firstItem.mainNavigator;
          if (mainNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
            throw null;
          }
          MainNavigator2.NavigatorDefaults.showWithDefaults(mainNavigator, link, false, false, false, 14, null);
        }
        break;
      }
    }
  }

  /**
   * Inflates R.layout.fragment_login_blocked_account. With attachToRoot false, root only supplies layout params.
   */
  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login_blocked_account, root, attachToRoot);
  }
}
