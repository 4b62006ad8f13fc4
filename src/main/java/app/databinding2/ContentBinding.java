/*
 * Concrete binding for a bill details screen that copies the fields of a GalvoNex2 plan item into
 * text and divider views and into an included no-item layout. Setting the plan item, or
 * invalidating, marks bits in mDirtyFlags and requests a rebind. executeBindings then swaps the
 * flags out under the lock, reads every plan field once and pushes text and visibility to the
 * views. The included binding is tracked as local field 0, so its changes and pending bindings
 * count in this binding's checks, and it is executed at the end of every pass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.myservices.spend.GalvoNex2;

import hu.ixvoza.apps.myvodafone.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import viewadapters.VisibilityAdapters;

public class ContentBinding extends BillDetailsBinding {
  /**
   * Declares the one include: inside the view at index 1, tag include_no_item is inflated from
   * R.layout.include_no_item and stored at bindings[18]. The size 19 matches the binding count
   * passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, new String[] {"include_no_item"}, new int[] {18}, new int[] {R.layout.include_no_item});
  }
  /**
   * Bits: 0x1 the included binding changed, 0x2 planItem was set, 0x4 full invalidation. The -1
   * start value is overwritten with 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  /**
   * Reports pending work if any bit is set here, or if the included binding still has its own
   * pending bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedChart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Local field 0 is the included binding. Any other id is not observed and returns false, so no
   * rebind follows.
   */
  @Override
  public boolean onFieldChange(int mLocalFieldId, Object object, int localFieldId) {
    switch (mLocalFieldId) {
      case 0 :
        return onChangeIncludedChart((IncludeNoItemBinding) object, localFieldId);
    }
    return false;
  }

  /**
   * Assigns rather than ORs, so earlier bits are replaced by 0x4, which alone selects every view
   * update in executeBindings. The include is invalidated too, so both are rebound in the same
   * pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    includedChart.invalidateAll();
    requestRebind();
  }

  /**
   * Only property id 0, a change of the whole included object, sets 0x1; other ids return false.
   * Because 0x1 lies outside the 0x6 mask, it causes the include to be executed without rewriting
   * this binding's own views.
   */
  private boolean onChangeIncludedChart(IncludeNoItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the item, marks 0x2, notifies property id 17 and schedules a rebind. A null item is
   * accepted, and the next pass then feeds null or false to every view setter.
   */
  @Override
  public void setPlanItem(GalvoNex2 PlanItem) {
    this.planItem = PlanItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * The include gets the same lifecycle owner, so any LiveData it observes follows the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedChart.setLifecycleOwner(lifecycleOwner);
  }

  public ContentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills a 19-slot array with views and the include
    // binding. The private constructor then hands these to the superclass by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, null));
  }
  /**
   * The 1 is the number of locally observed fields, here only the include.
   */
  private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (IncludeNoItemBinding) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // mapBindings located these views through their layout tags; clearing the tags frees them once
    // the views are held in fields.
    this.separator.setTag(null);
    this.cycleStartDateText.setTag(null);
    this.label1.setTag(null);
    this.label2.setTag(null);
    this.label4.setTag(null);
    this.label5.setTag(null);
    this.label6.setTag(null);
    // Registers this binding as the include's container, so a rebind the include requests goes
    // through this binding.
    setContainedBinding(this.includedChart);
    this.value1.setTag(null);
    this.value2.setTag(null);
    this.value3.setTag(null);
    this.value4.setTag(null);
    this.value5.setTag(null);
    this.value6.setTag(null);
    this.value7.setTag(null);
    this.value8.setTag(null);
    this.topSeparator.setTag(null);
    // Tagging the root with R.id.dataBinding lets DataBindingUtil find this binding from its view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full bind with the flags set to 0x4.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String planItemRecurringMonthlyFeeCurrency = null;
    boolean planItemIsRecurringMonthlyFeeVisible = false;
    java.lang.String planItemCurrentCycleStartDate = null;
    boolean planItemIsErrorVisible = false;
    java.lang.String planItemErrorIconSource = null;
    java.lang.String planItemRecurringMonthlyFee = null;
    java.lang.String planItemErrorLabel = null;
    java.lang.String planItemSpentAmountOfSubscriptionCurrency = null;
    boolean planItemIsSpentAmountOfSubscriptionVisible = false;
    java.lang.String planItemSpentAmountOfSubscription = null;
    java.lang.String planItemSpentAmountOfBillingAccount = null;
    boolean planItemIsGalvoNexVisible = false;
    boolean planItemIsCurrentCycleStartDateVisible = false;
    boolean planItemIsTopSeparatorVisible = false;
    boolean planItemIsSpentAmountOfBillingAccountVisible = false;

    // Takes and clears the flags in one locked step. A setter called while views are updating then
    // sets fresh bits and triggers another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so a concurrent setPlanItem cannot swap the item between the field reads below.
    GalvoNex2 planItem = this.planItem;
    // 0x6 means planItem was set (0x2) or everything was invalidated (0x4). Example: right after
    // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so all views are bound; with a null
    // planItem the locals keep their null and false defaults.
    if ((dirtyFlags & 0x6L) != 0) {
        if (planItem != null) {
          // read planItem.recurringMonthlyFeeCurrency
          planItemRecurringMonthlyFeeCurrency = planItem.recurringMonthlyFeeCurrency;
          // read planItem.isRecurringMonthlyFeeVisible
          planItemIsRecurringMonthlyFeeVisible = planItem.isRecurringMonthlyFeeVisible;
          // read planItem.spentAmountOfSubscriptionCurrency
          planItemSpentAmountOfSubscriptionCurrency = planItem.spentAmountOfSubscriptionCurrency;
          // read planItem.spentAmountOfSubscription
          planItemSpentAmountOfSubscription = planItem.spentAmountOfSubscription;
          // read planItem.spentAmountOfBillingAccount
          planItemSpentAmountOfBillingAccount = planItem.spentAmountOfBillingAccount;
          // read planItem.isSpentAmountOfBillingAccountVisible
          planItemIsSpentAmountOfBillingAccountVisible = planItem.isSpentAmountOfBillingAccountVisible;
          // read planItem.currentCycleStartDate
          planItemCurrentCycleStartDate = planItem.currentCycleStartDate;
          // read planItem.isGalvoNexVisible
          planItemIsGalvoNexVisible = planItem.isGalvoNexVisible;
          // read planItem.isCurrentCycleStartDateVisible
          planItemIsCurrentCycleStartDateVisible = planItem.isCurrentCycleStartDateVisible;
          // read planItem.recurringMonthlyFee
          planItemRecurringMonthlyFee = planItem.recurringMonthlyFee;
          // read planItem.isErrorVisible
          planItemIsErrorVisible = planItem.isErrorVisible;
          // read planItem.errorLabel
          planItemErrorLabel = planItem.errorLabel;
          // read planItem.errorIconSource
          planItemErrorIconSource = planItem.errorIconSource;
          // read planItem.isTopSeparatorVisible
          planItemIsTopSeparatorVisible = planItem.isTopSeparatorVisible;
          // read planItem.isSpentAmountOfSubscriptionVisible
          planItemIsSpentAmountOfSubscriptionVisible = planItem.isSpentAmountOfSubscriptionVisible;
        }
    }
    // Each visibility flag drives a group: the cycle-start flag covers the date and label1; the
    // monthly-fee flag covers label4, label5, label6 and value8; the subscription flag covers
    // value1, value3, value4 and value7; the billing-account flag covers value2, value5 and
    // value6.
    if ((dirtyFlags & 0x6L) != 0) {
        // The separator and label2 both follow isGalvoNexVisible.
        VisibilityAdapters.setVisible(this.separator, planItemIsGalvoNexVisible);
        TextViewBindingAdapter.setText(this.cycleStartDateText, planItemCurrentCycleStartDate);
        VisibilityAdapters.setVisible(this.cycleStartDateText, planItemIsCurrentCycleStartDateVisible);
        VisibilityAdapters.setVisible(this.label1, planItemIsCurrentCycleStartDateVisible);
        VisibilityAdapters.setVisible(this.label2, planItemIsGalvoNexVisible);
        TextViewBindingAdapter.setText(this.label4, planItemRecurringMonthlyFeeCurrency);
        VisibilityAdapters.setVisible(this.label4, planItemIsRecurringMonthlyFeeVisible);
        VisibilityAdapters.setVisible(this.label5, planItemIsRecurringMonthlyFeeVisible);
        TextViewBindingAdapter.setText(this.label6, planItemRecurringMonthlyFee);
        VisibilityAdapters.setVisible(this.label6, planItemIsRecurringMonthlyFeeVisible);
        // The include loads its title as the image and shows its subtitle as text: the icon source and the error label.
        this.includedChart.setTitle(planItemErrorIconSource);
        this.includedChart.setSubtitle(planItemErrorLabel);
        // The include's root visibility follows isErrorVisible, separately from the values it is
        // given.
        VisibilityAdapters.setVisible(this.includedChart.getRoot(), planItemIsErrorVisible);
        VisibilityAdapters.setVisible(this.value1, planItemIsSpentAmountOfSubscriptionVisible);
        TextViewBindingAdapter.setText(this.value2, planItemSpentAmountOfBillingAccount);
        VisibilityAdapters.setVisible(this.value2, planItemIsSpentAmountOfBillingAccountVisible);
        TextViewBindingAdapter.setText(this.value3, planItemSpentAmountOfSubscriptionCurrency);
        VisibilityAdapters.setVisible(this.value3, planItemIsSpentAmountOfSubscriptionVisible);
        TextViewBindingAdapter.setText(this.value4, planItemSpentAmountOfSubscription);
        VisibilityAdapters.setVisible(this.value4, planItemIsSpentAmountOfSubscriptionVisible);
        VisibilityAdapters.setVisible(this.value5, planItemIsSpentAmountOfBillingAccountVisible);
        VisibilityAdapters.setVisible(this.value6, planItemIsSpentAmountOfBillingAccountVisible);
        VisibilityAdapters.setVisible(this.value7, planItemIsSpentAmountOfSubscriptionVisible);
        VisibilityAdapters.setVisible(this.value8, planItemIsRecurringMonthlyFeeVisible);
        VisibilityAdapters.setVisible(this.topSeparator, planItemIsTopSeparatorVisible);
    }
    // Runs outside any mask, so the include's own pending changes, such as those flagged by 0x1,
    // are executed on every pass.
    executeBindingsOn(includedChart);
  }
}
