/*
 * Abstract binding for a section with a container and a RecyclerView list, driven by a
 * LandeRioViewModelContract. MyServicesLandeRioBindingImpl implements setViewModel and sets the
 * container's visibility from the view model's isLoading LiveData.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.LandeRioViewModelContract;

public abstract class MyServicesLandeRioBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout ottContainer;

  public final RecyclerView ottList;

  public LandeRioViewModelContract mViewModel;

  public MyServicesLandeRioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ottContainer, RecyclerView ottList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ottContainer = ottContainer;
    this.ottList = ottList;
  }

  public LandeRioViewModelContract getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(LandeRioViewModelContract viewModel);
}
