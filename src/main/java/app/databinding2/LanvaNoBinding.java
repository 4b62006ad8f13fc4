/*
 * Concrete binding for a screen that shows either content or an error, through an included
 * empty-state layout, all driven by one LanvaNo details object. Static tables tell mapBindings
 * where the include and three id-only views sit among eight slots. The constructor wires the views
 * and makes this binding the container of the include. executeBindings copies the details' flags
 * and strings into visibilities, the icon and the include's title and subtitle. It then always
 * runs the include's own pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewadapters.ViewBindingAdapter;
import app.calbevia.LanvaNo;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import images.ImageAspectRatio;

public class LanvaNoBinding extends LanvaNoBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final NestedScrollView mboundView1;

  public long mDirtyFlags;

  static {
    // The include_no_item layout sits inside the view in slot 0, and its binding is stored in slot
    // 4 of the 8-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"include_no_item"}, new int[]{4}, new int[]{R.layout.include_no_item});
    // Views with an id but no binding expression, placed in slots 5, 6 and 7 so mapBindings can
    // find them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.good_things_landing__subtitle, 5);
    sViewsWithIds.put(R.id.good_things_landing__first_description, 6);
    sViewsWithIds.put(R.id.good_things_landing__second_description, 7);
  }

  public LanvaNoBinding(DataBindingComponent bindingComponent, View root) {
    // Slots: 0 root, 1 content scroll view, 2 icon, 3 action container, 4 include, 5 to 7 the
    // id-only text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LanvaNoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the single case in onFieldChange, id 0, which belongs to the
    // included binding.
    super(bindingComponent, root, 1, (LinearLayout) bindings[3], (TextView) bindings[6], (ImageView) bindings[2], (IncludeNoItemBinding) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
    this.mDirtyFlags = -1;
    this.actionContainer.setTag(null);
    this.iconImage.setTag(null);
    // With this binding as its container, the include's rebind requests are passed up to this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.includeNoItem);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding under the dataBinding id, so DataBindingUtil.getBinding can
    // find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // The include is invalidated too, so a full refresh also redoes all of its bindings when
    // executeBindingsOn runs it.
    includeNoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, since this binding runs the include's
    // bindings itself.
    if (includeNoItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only details, id 27, can be set; any other id returns false.
    if (27 == variableId) {
        setDetails((LanvaNo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetails(LanvaNo Details) {
    this.details = Details;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so every details field is reread on the next pass.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeNoItem((IncludeNoItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeNoItem(IncludeNoItemBinding IncludeNoItem, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. That bit matches no
    // mask below, so the visible effect is that executeBindingsOn runs the include again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so anything it observes follows this screen's
    // lifecycle.
    includeNoItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean Details_isErrorVisible = false;
    java.lang.String Details_imageSource = null;
    boolean Details_isContentVisible = false;
    java.lang.String Details_errorImageSource = null;
    boolean Details_isActionVisible = false;
    java.lang.String Details_errorLabel = null;
    LanvaNo details = this.details;

    if ((dirtyFlags & 0x6L) != 0) {

            // With null details all three visibilities stay false and both strings null, and these
            // are still applied below, hiding the action, error and content views alike.
            if (details != null) {
                // read details.isErrorVisible
                Details_isErrorVisible = details.isErrorVisible;
                // read details.imageSource
                Details_imageSource = details.imageSource;
                // read details.errorImageSource
                Details_errorImageSource = details.errorImageSource;
                // read details.isContentVisible
                Details_isContentVisible = details.isContentVisible;
                // read details.isActionVisible
                Details_isActionVisible = details.isActionVisible;
                // read details.errorLabel
                Details_errorLabel = details.errorLabel;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapter.setVisible(this.actionContainer, Details_isActionVisible);
      BindingAdapterKt.src(this.iconImage, Details_imageSource, null, null, ImageAspectRatio.ONE_TO_ONE, null);
      // The include's views are refreshed by executeBindingsOn at the end, after both of its
      // variables have been set here.
      this.includeNoItem.setTitle(Details_errorLabel);
      this.includeNoItem.setSubtitle(Details_errorImageSource);
      // Error and content visibility come from separate flags and are applied independently, so
      // both, one or neither can show.
      ViewBindingAdapter.setVisible(this.includeNoItem.getRoot(), Details_isErrorVisible);
      ViewBindingAdapter.setVisible(this.mboundView1, Details_isContentVisible);
    }
    // Runs unconditionally, so the include's own pending changes are applied even when details did
    // not change.
    executeBindingsOn(includeNoItem);
  }
  /* flag mapping
      flag 0 (0x1L): includeNoItem
      flag 1 (0x2L): details
      flag 2 (0x4L): null
    flag mapping end*/
}
