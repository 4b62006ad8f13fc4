/*
 * Concrete binding for the add-on details screen. setItem stores the item and sets bit 1, the
 * included no-item binding reports its own changes through onFieldChange as bit 0, and
 * invalidateAll sets bit 2. executeBindings takes the bits under the lock, re-reads every item
 * field when bit 1 or 2 is set, and always lets the included binding run its own pending work.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding, so
 * the two are refreshed together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewadapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;
import myservices.MyServicesDalviNex;

public class MyServicesDalviNexBindingImpl extends MyServicesDalviNexBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include lives inside the view in slot 1 and its binding is stored in slot 14 of the
    // sixteen-slot array; slot 15 is found by view id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, new String[] {"include_no_item"},
        new int[] { 14},
        new int[] { R.layout.include_no_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_services_addon_details__button_container, 15);
  }
  /**
   * The base class does not expose this middle container; it is shown exactly when the error
   * placeholder is hidden.
   */
  public final ConstraintLayout dalviNexContainer;

  public MyServicesDalviNexBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MyServicesDalviNexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for the included binding, the id
    // onFieldChange checks.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (ImageLabelBinding) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[13]
        , (View) bindings[10]
        , (View) bindings[7]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.dalviNexContainer = (ConstraintLayout) bindings[2];
    this.dalviNexContainer.setTag(null);
    this.primaryActionText.setTag(null);
    this.secondaryActionText.setTag(null);
    this.actionText.setTag(null);
    this.validityText.setTag(null);
    this.addonDescriptionText.setTag(null);
    this.addonTitleText.setTag(null);
    // Registers the included binding as a child, so its changes call back into onFieldChange with
    // local field 0.
    setContainedBinding(this.noItemInclude);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    this.dividerBottom.setTag(null);
    this.dividerEnd.setTag(null);
    this.dividerTop.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the include as well makes both bindings start their next pass with every view
    // dirty.
    noItemInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in the include still counts, so a caller waiting on this binding also
    // waits for the placeholder.
    if (noItemInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setItem(MyServicesDalviNex Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    noItemInclude.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoItemInclude((ImageLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoItemInclude(ImageLabelBinding NoItemInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0 alone fails the 0x6 mask in executeBindings: with flags 0x1, 0x1 & 0x6 = 0. An
          // include change therefore only lets the final executeBindingsOn call run, and no view
          // of this layout is rewritten.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyServicesDalviNex item = mItem;
    boolean isProductNameAndDescriptionVisible = false;
    String productName = null;
    boolean isDataAmountVisible = false;
    String dataAmountText = null;
    boolean isPriceVisible = false;
    String price = null;
    String description = null;
    boolean isAvailabilityPeriodVisible = false;
    String availabilityPeriodText = null;
    boolean isMiddleSeparatorVisible = false;
    boolean isRenewalVisible = false;
    String renewalText = null;
    boolean isErrorVisible = false;
    String errorTitle = null;
    String errorLabel = null;
    boolean contentVisible = false;

    // Mask 0x6 covers the item bit and the rebind-everything bit: flags 0x2 after setItem give 0x2
    // & 0x6 = 2, so every field is re-read. With a null item every flag stays false and every text
    // null, yet contentVisible ends up true because isErrorVisible is false.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        dataAmountText = item.dataAmountText;
        renewalText = item.renewalText;
        availabilityPeriodText = item.availabilityPeriodText;
        errorLabel = item.errorLabel;
        isDataAmountVisible = item.isDataAmountVisible;
        isErrorVisible = item.isErrorVisible;
        productName = item.productName;
        isMiddleSeparatorVisible = item.isMiddleSeparatorVisible;
        isProductNameAndDescriptionVisible = item.isProductNameAndDescriptionVisible;
        isAvailabilityPeriodVisible = item.isAvailabilityPeriodVisible;
        isRenewalVisible = item.isRenewalVisible;
        errorTitle = item.errorTitle;
        isPriceVisible = item.isPriceVisible;
        description = item.description;
        price = item.price;
      }
      // the details are shown only while the error placeholder is hidden
      contentVisible = !isErrorVisible;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter.setVisible(this.dalviNexContainer, contentVisible);
      ViewBindingAdapter.setVisible(this.primaryActionText, isRenewalVisible);
      TextViewBindingAdapter.setText(this.secondaryActionText, renewalText);
      ViewBindingAdapter.setVisible(this.secondaryActionText, isRenewalVisible);
      ViewBindingAdapter.setVisible(this.actionText, isAvailabilityPeriodVisible);
      TextViewBindingAdapter.setText(this.validityText, availabilityPeriodText);
      ViewBindingAdapter.setVisible(this.validityText, isAvailabilityPeriodVisible);
      ViewBindingAdapter.setFormattedText(this.addonDescriptionText, description);
      ViewBindingAdapter.setVisible(this.addonDescriptionText, isProductNameAndDescriptionVisible);
      TextViewBindingAdapter.setText(this.addonTitleText, productName);
      ViewBindingAdapter.setVisible(this.addonTitleText, isProductNameAndDescriptionVisible);
      // The error title and label go into the include's own variables. Its root's visibility
      // follows isErrorVisible, the opposite of dalviNexContainer.
      this.noItemInclude.setTitle(errorTitle);
      this.noItemInclude.setSubtitle(errorLabel);
      ViewBindingAdapter.setVisible(this.noItemInclude.getRoot(), isErrorVisible);
      TextViewBindingAdapter.setText(this.priceText, price);
      ViewBindingAdapter.setVisible(this.priceText, isPriceVisible);
      TextViewBindingAdapter.setText(this.statusText, dataAmountText);
      ViewBindingAdapter.setVisible(this.statusText, isDataAmountVisible);
      ViewBindingAdapter.setVisible(this.dividerBottom, isRenewalVisible);
      ViewBindingAdapter.setVisible(this.dividerEnd, isMiddleSeparatorVisible);
      ViewBindingAdapter.setVisible(this.dividerTop, isAvailabilityPeriodVisible);
    }
    // Runs outside the mask so the include's own dirty work, including the title and subtitle just
    // set, is flushed in the same pass.
    executeBindingsOn(noItemInclude);
  }
  // bit 0: included layout changed, bit 1: item changed, bit 2: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
