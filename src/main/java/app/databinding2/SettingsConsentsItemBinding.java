/*
 * Concrete binding that shows a SettingsConsentsItem as a row: its name and description go to two
 * texts and its id becomes the root layout's content description. The radio group and the bottom
 * separator are mapped so the base can expose them, but nothing here binds them. State changes set
 * bits in dirtyFlags (0x1 for a new model, 0x2 for invalidateAll) and request a rebind.
 * executeBindings takes and clears the bits and applies the model only when one of them is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import settings.consents.SettingsConsentsItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsConsentsItemBinding extends RadioFilterBinding {
  /**
   * Maps the ids of views with no binding expression to fixed slots, the radio group to 3 and the
   * separator to 4, matching the casts in the private constructor.
   */
  public static final SparseIntArray radioGroupIds = new SparseIntArray();
  
  static  {
    SettingsConsentsItemBinding.radioGroupIds.put(R.id.settings_consents_item__radio_group, 3);
    SettingsConsentsItemBinding.radioGroupIds.put(R.id.settings_consents_item__separator_bottom, 4);
  }
  
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public SettingsConsentsItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // A 5-slot array: slot 0 holds the root layout, slots 1 and 2 the texts, and slots 3 and 4 the
    // ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SettingsConsentsItemBinding.radioGroupIds));
  }
  
  private SettingsConsentsItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (RadioGroup)bindings[3], (View)bindings[4]);
    // The root layout is kept in a field of this class because executeBindings writes its content
    // description.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.descriptionView.setTag((Object)null);
    this.nameView.setTag((Object)null);
    root.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final SettingsConsentsItem viewModel = this.mViewModel;
    final long modelDirty = dirtyFlags & 0x3L;
    String value = null;
    String value2 = null;
    String value3 = null;
    if (modelDirty != 0L) {
      if (viewModel != null) {
        value = viewModel.id;
        value2 = viewModel.name;
        value3 = viewModel.description;
      }
      else {
        value = null;
        value2 = null;
        value3 = null;
      }
    }
    if (modelDirty != 0L) {
      // setContentDescription needs API level 4, so older builds get the texts but no description.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.rootLayout.setContentDescription((CharSequence)value);
      }
      TextViewBindingAdapter.setText(this.descriptionView, value3);
      TextViewBindingAdapter.setText(this.nameView, value2);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      Label_0021: {
        if (this.dirtyFlags != 0L) {
          break Label_0021;
        }
        return false;
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside the 0x3 mask that executeBindings checks, so a full invalidation applies
      // all three values.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  
  @Override
  public void setViewModel(final SettingsConsentsItem viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(66);
    this.requestRebind();
  }
}
