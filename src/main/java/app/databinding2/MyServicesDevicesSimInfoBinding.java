/*
 * Binds a SIM info row inside a card. Its only bound behaviour is a click listener on the content
 * layout, which reports the section id to the holder's onItemClick callback. The icon, name and
 * arrow are passed to the superclass by id and left unbound. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, but executeBindings acts only on 0x2, so a new holder triggers a rebind
 * that writes nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import siminfo.SimInfoViewHolder;
import app.sim.data.SimInfoSection;
import hu.ixvoza.apps.myvodafone.R;

public class MyServicesDevicesSimInfoBinding extends ConstraintImageBinding implements BindingClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.my_services_devices_sim_info__icon, 2);
    sViewsWithIds.put(R.id.my_services_devices_sim_info__name, 3);
    sViewsWithIds.put(R.id.my_services_devices_sim_info__arrow, 4);
  }

  public MyServicesDevicesSimInfoBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private MyServicesDevicesSimInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView)bindings[4], (ImageView)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[1]);
    // The card root is not kept as a field; only its binding tag is cleared.
    CardView cardView = (CardView)bindings[0];
    cardView.setTag(null);
    this.contentLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    SimInfoViewHolder simInfoViewHolder = this.mViewModel;
    if (simInfoViewHolder != null) {
      kotlin.jvm.functions.Function1<String, kotlin.Unit> onItemClick = simInfoViewHolder.onItemClick;
      SimInfoSection simInfoSection = simInfoViewHolder.section;
      // A holder without a section still fires the callback, passing null as the id.
      onItemClick.invoke(simInfoSection == null ? null : simInfoSection.id);
    }
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The listener is installed only on a full rebind. It needs no model data because handleClick
    // looks up the holder when the click happens.
    if ((l & 0x2L) != 0L)
      this.contentLayout.setOnClickListener(this.mCallback1);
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public void setViewModel(SimInfoViewHolder simInfoViewHolder) {
    this.mViewModel = simInfoViewHolder;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never dirties this binding.
    return false;
  }
}
