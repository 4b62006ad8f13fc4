/*
 * Binds the bill payment screen: a title text fed by a LiveData toast message from
 * BillPaymentViewModel2, and a pay button whose click is handled through the BillPaymentFragment
 * set as the other variable. The LiveData is registered as local slot 0, so its changes reach
 * onFieldChange and set dirty bit 0x1. setViewModel sets 0x2, setListViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings rebinds the title when 0x1, 0x4 or 0x8 is set, and
 * attaches the click listener only on a full rebind. The pay click records analytics, then
 * navigates by deep link to a target chosen from the currently selected payment method.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billpayment.ui.BillPaymentFragment;
import app.billpayment.ui.BillPaymentViewModel2;
import app.listeners.BindingClickListener;
import app.deeplink.DeepLinkBuilder;
import app.main.MainNavigator;
import app.payment.PaymentProcessor;
import app.payment3.PaymentSelectorItem;
import app.support.AppUtils;
import hu.ixvoza.apps.myvodafone.R;

public class BillPaymentBinding extends RecyclerBinding3 implements BindingClickListener.ClickHandler {
  /**
   * Slots 3 and 4 hold the payment method label and selector, found by id rather than by binding
   * tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the toast LiveData changed, 0x2 the fragment was set, 0x4 the list view model
   * was set, and 0x8 a full rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.bill_payment__payment_method_label, 3);
    sViewsWithIds.put(R.id.bill_payment__payment_method_selector, 4);
  }

  public BillPaymentBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private BillPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 1 reserves one local observable slot, the one used for the toast LiveData.
    super(bindingComponent, view, 1, (TextView)bindings[1], (Button)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[4]);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    ((NestedScrollView)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // Nothing happens while the fragment variable is unset.
    BillPaymentFragment billPaymentFragment = this.mViewModel;
    if (billPaymentFragment != null) {
      // The click is recorded before any of the fragment's late-initialised fields are read, so it
      // is recorded even if one of those reads then throws.
      billPaymentFragment.getBillsAnalyticsManager().trackPayClick();
      PaymentProcessor billingService = billPaymentFragment.billingService;
      if (billingService == null) {
        // Reading this late-initialised fragment field before it is assigned throws
        // UninitializedPropertyAccessException. The same holds for the other two fields, and the
        // throw null after each is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingService");
        throw null;
      }
      PaymentSelectorItem paymentSelectorItem = billingService.getSelectedMethod();
      // A selected method of type 1 opens the add-new-card deep link, with the
      // "(paymentoperation)" and "billPayment" pair passed as its second argument. No selection,
      // or any other type, opens the bill payment confirmation link.
      if (paymentSelectorItem != null && paymentSelectorItem.getType() == 1) {
        MainNavigator mainNavigator = billPaymentFragment.mainNavigator;
        if (mainNavigator == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
          throw null;
        }
        AppUtils secondary = AppUtils.secondary;
        DeepLinkBuilder deepLinkConfig = billPaymentFragment.deepLinkConfig;
        if (deepLinkConfig == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkConfig");
          throw null;
        }
        MainNavigator.NavigatorDefaults.showWithDefaults(mainNavigator,
            AppUtils.buildDeepLink$default(secondary, deepLinkConfig.addNewCardLink(), androidx.appcompat.widget.w0_2.y("(paymentoperation)", "billPayment"), null,
            4), false, false, false, 14, null);
      } else {
        MainNavigator mainNavigator = billPaymentFragment.mainNavigator;
        if (mainNavigator == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
          throw null;
        }
        AppUtils secondary = AppUtils.secondary;
        DeepLinkBuilder deepLinkConfig = billPaymentFragment.deepLinkConfig;
        if (deepLinkConfig == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkConfig");
          throw null;
        }
        MainNavigator.NavigatorDefaults.showWithDefaults(mainNavigator, AppUtils.buildDeepLink$default(secondary, deepLinkConfig.billPaymentConfirmLink(), null, null, 6), false, false, false, 14, null);
      }
    }
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BillPaymentViewModel2 billPaymentViewModel2 = this.listViewModel;
    // 0xD is 0x1 | 0x4 | 0x8. The fragment bit 0x2 is left out because the fragment is read only
    // on click, so setViewModel alone changes no view here.
    long boundFlags = 0xDL & l;
    String str = null;
    if (boundFlags != 0L) {
      LiveData<String> liveData;
      if (billPaymentViewModel2 != null) {
        liveData = billPaymentViewModel2.getToastMessage();
      } else {
        liveData = null;
      }
      // Re-registering on each pass moves the observer to the current LiveData, or drops it when
      // the view model is null. In that case the title gets null.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        str = liveData.getValue();
    }
    if (boundFlags != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
    // Only invalidateAll sets 0x8, so the listener is attached once per full rebind.
    if ((l & 0x8L) != 0L)
      this.actionButton.setOnClickListener(this.mCallback1);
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
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the toast LiveData, is observed, and a LiveData change arrives with fieldId 0.
    // Anything else is reported as unhandled.
    if (localFieldId != 0)
      return false; 
    if (fieldId != 0)
      return false;
    synchronized (this) {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = l | 0x1L;
    } 
    return true;
  }

  @Override
  public void setViewModel(BillPaymentFragment billPaymentFragment) {
    this.mViewModel = billPaymentFragment;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public void setListViewModel(BillPaymentViewModel2 billPaymentViewModel2) {
    // Bit 0x4 is inside the 0xD mask, so a new list view model rereads and re-registers the toast
    // LiveData on the next pass.
    this.listViewModel = billPaymentViewModel2;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }
}
