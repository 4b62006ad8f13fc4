/*
 * Abstract data-binding class for a SIM information row that exposes its ConstraintLayout and a
 * SimInfoViewHolder model; the static inflate creates the concrete binding from the row layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import siminfo.SimInfoViewHolder;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Null until a subclass's setViewModel stores a holder; getViewModel returns it unchanged.
   */
  public SimInfoViewHolder mViewModel;

  /**
   * rootLayout and contentLayout both end up referring to the same ConstraintLayout passed in.
   */
  public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIconView, ImageView iconView, TextView infoView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = rootLayout;
  }

  public SimInfoViewHolder getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SimInfoViewHolder viewModel);

    /** Inflates R.layout.item_my_services_devices_sim_info, as the mapper binds it. */
    public static ConstraintImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no DataBindingComponent. The cast succeeds only if this
        // layout's binding extends ConstraintImageBinding; otherwise it throws ClassCastException.
        return (ConstraintImageBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_devices_sim_info, root, attachToRoot, null);
    }
}
