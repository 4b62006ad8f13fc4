/*
 * Concrete binding that ties the container's visibility to the view model's isLoading LiveData.
 * setViewModel sets bit 1, a change of the observed LiveData arrives through onFieldChange as bit
 * 0, and invalidateAll sets bit 2. Any of them makes executeBindings fetch the LiveData again,
 * re-register it and push its current value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import viewadapters.ViewBindingAdapter;
import app.ui.callbacks.LandeRioViewModelContract;
import hu.ixvoza.apps.myvodafone.R;

public class MyServicesLandeRioBindingImpl extends MyServicesLandeRioBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, in slot 2; the container comes from its tag in slot 1 and the
    // root sits in slot 0.
    sViewsWithIds.put(R.id.my_services_ott_details__list, 2);
  }

  public MyServicesLandeRioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private MyServicesLandeRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the isLoading LiveData local field id 0, the id that
    // onFieldChange switches on and updateLiveDataRegistration uses.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.ottContainer.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(LandeRioViewModelContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    Boolean isLoadingValue = null;
    LiveData<Boolean> viewModelIsLoading = null;
    LandeRioViewModelContract viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        // Registering on every pass moves the observer onto whatever LiveData the current view
        // model returns, or onto none when there is no view model. LiveData updates only arrive
        // while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          isLoadingValue = viewModelIsLoading.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The Boolean is passed as is, and it is null when there is no view model, no LiveData or no
      // value yet.
      ViewBindingAdapter.setVisible(this.ottContainer, isLoadingValue);
    }
  }
  // bit 0: viewModel.isLoading changed, bit 1: viewModel changed, bit 2: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
