/*
 * Concrete binding that writes a SubscriptionsSection's title into a header row. setViewModel and
 * invalidateAll mark dirtyFlags with 0x1 and 0x2 and request a rebind. executeBindings takes and
 * clears the flags and updates the title only when one of those bits is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscriptions2.SubscriptionsSection;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubscriptionsSectionBinding extends InfoRowBinding {
  /**
   * Maps the bottom separator, which has no binding expression, to slot 2 of the 3-slot array
   * mapBindings fills; slot 0 is the root container and slot 1 the title.
   */
  public static final SparseIntArray separatorIds = new SparseIntArray();
  
  static  {
    SubscriptionsSectionBinding.separatorIds.put(R.id.subscriptions_section__separator_bottom, 2);
  }
  
  public long dirtyFlags = -1L;
  
  public SubscriptionsSectionBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SubscriptionsSectionBinding.separatorIds));
  }
  
  private SubscriptionsSectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (View)bindings[2], (TextView)bindings[1]);
    this.container.setTag((Object)null);
    this.titleText.setTag((Object)null);
    // Tagging the root with this binding lets it be found again from the view.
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
    final SubscriptionsSection viewModel = this.mViewModel;
    String value = null;
    final long modelDirty = dirtyFlags & 0x3L;
    // A null model still passes the second check, so the title is set to null instead of keeping
    // text from an earlier model.
    if (modelDirty != 0L && viewModel != null) {
      value = viewModel.getTitle();
    }
    if (modelDirty != 0L) {
      TextViewBindingAdapter.setText(this.titleText, value);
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
      // Example: a fresh binding has 0x2 from here, so the first executeBindings writes the title
      // even before any model is set.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  
  @Override
  public void setViewModel(final SubscriptionsSection viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(60);
    this.requestRebind();
  }
}
