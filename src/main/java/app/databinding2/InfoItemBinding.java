/*
 * Concrete binding that shows a LandeRioSubscription as a row: a name text, an MSISDN text and a
 * badge whose background and visibility come from the model. The model lives in sectionData, which
 * setViewModel writes and getViewModel and executeBindings read. Dirty bits are split as 0x1 for a
 * new model and 0x2 for invalidateAll, and executeBindings acts only when either is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CommonBindingAdapters;
import hu.ixvoza.apps.myvodafone.R;
import landerio.LandeRioSubscription;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoItemBinding extends InfoPanelBinding {
  public long dirtyFlags = -1L;
  // The base's views and model under the names this class reads them by: the container is the
  // badge, the current text the MSISDN and the description text the name.
  public final View badgeView = panelView;
  /**
   * These initializers run after the base constructor returns but before the rest of this
   * constructor's body, so the setTag calls below already see the views.
   */
  public final TextView msisdnView = badgeText;
  public final TextView nameView = nameText;
  /**
   * The model this binding reads; getViewModel, setViewModel and executeBindings all use this
   * field.
   */
  public LandeRioSubscription sectionData;

  @Override
  public LandeRioSubscription getViewModel() {
    return sectionData;
  }
  
  public InfoItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  
  private InfoItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // mapBindings gave a 4-slot array: slot 0 is the root ConstraintLayout and slots 1 to 3 are
    // the three bound views.
    super(bindingComponent, root, 0, (View)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    this.badgeView.setTag((Object)null);
    this.msisdnView.setTag((Object)null);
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
    final LandeRioSubscription sectionData = this.sectionData;
    final long modelDirty = dirtyFlags & 0x3L;
    boolean badgeVisible = false;
    String value = null;
    Integer badge = null;
    String value2 = null;
    // With a null model every adapter below still runs, but with null values and false, so no view
    // keeps values from an earlier model.
    if (modelDirty != 0L && sectionData != null) {
      value = sectionData.name;
      badgeVisible = sectionData.badgeVisible;
      badge = sectionData.badge;
      value2 = sectionData.msisdn;
    }
    else {
      value2 = null;
    }
    if (modelDirty != 0L) {
      CommonBindingAdapters.setBackgroundResource(this.badgeView, badge);
      CommonBindingAdapters.setVisible(this.badgeView, badgeVisible);
      TextViewBindingAdapter.setText(this.msisdnView, value2);
      TextViewBindingAdapter.setText(this.nameView, value);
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
      // Example: invalidateAll sets 0x2 and setViewModel ORs in 0x1; either one makes dirtyFlags &
      // 0x3 nonzero, so both lead to all four view updates.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  
  @Override
  public void setViewModel(final LandeRioSubscription sectionData) {
    this.sectionData = sectionData;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(41);
    this.requestRebind();
  }
}
