/*
 * Concrete binding for a layout whose single title text shows a resource picked from an
 * ExtraServicesListViewHolder's selectedPosition. A tap on the title hands the holder's items to
 * its onItemsChanged callback. Setters and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits and updates only what they mark.
 * Bit 0x1 means a new model and bit 0x2 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import app.bindingadapters.CommonBindingAdapters;
import hu.ixvoza.apps.myvodafone.R;
import viewholders2.ExtraServicesListViewHolder;

public class ClickableTextBinding extends TitleBinding3 implements BindingClickListener.ClickHandler {
  public long dirtyFlags = -1L;
  
  public final View.OnClickListener itemClickListener;
  
  public ClickableTextBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings fills a 2-slot array from the layout's tags: slot 0 holds the root
    // ConstraintLayout and slot 1 the title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ClickableTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    // The tags used to locate views are cleared, and the root is tagged with this binding so it
    // can be looked up from the view.
    this.titleText.setTag((Object)null);
    root.setTag(R.id.dataBinding, (Object)this);
    // Id 1 comes back as sourceId in handleClick; this is the only listener this binding creates,
    // so handleClick ignores the id.
    this.itemClickListener = (View.OnClickListener)new BindingClickListener((BindingClickListener.ClickHandler)this, 1);
    this.invalidateAll();
  }
  
  @Override
  public final void handleClick(final int sourceId, final View callbackArg) {
    // With no model set, the click does nothing.
    final ExtraServicesListViewHolder viewModel = this.viewModel;
    final boolean viewModelJavaLangObjectNull = viewModel != null;
    if (viewModelJavaLangObjectNull) {
      viewModel.onItemsChanged.invoke(viewModel.items);
    }
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ExtraServicesListViewHolder viewModel = this.viewModel;
    // Example: after setViewModel the flags are 0x1, so the text is rebound but the listener is
    // not; after invalidateAll they are 0x2, so both steps run.
    final long modelDirty = dirtyFlags & 0x3L;
    Integer selectedPosition = null;
    if (modelDirty != 0L) {
      if (viewModel != null) {
        selectedPosition = viewModel.selectedPosition;
      }
      else {
        selectedPosition = null;
      }
    }
    if ((dirtyFlags & 0x2L) != 0x0L) {
      this.titleText.setOnClickListener(this.itemClickListener);
    }
    if (modelDirty != 0L) {
      CommonBindingAdapters.setTextResource(this.titleText, selectedPosition);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, that is, between a state change and the executeBindings
    // that consumes it.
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
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  
  @Override
  public void setViewModel(final ExtraServicesListViewHolder viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(75);
    this.requestRebind();
  }
}
