/*
 * Concrete binding for the dashboard account screen. A title and a subtitle come from the account
 * view model's LiveData, and clicks on the menu and account buttons go to the dashboard fragment
 * and the account view model. Two LiveData slots (0 for the subtitle, 1 for the section title) are
 * observed through updateLiveDataRegistration, and onFieldChange turns their change events into
 * dirty bits. Each setter, LiveData change and invalidateAll marks bits in dirtyFlags and asks for
 * a rebind, and executeBindings applies only the parts those bits select.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics4.AnalyticsTracker;
import app.dashboard2.DashboardAccountContract;
import app.dashboard2.DashboardAccountFragment;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DashboardAccountBinding2 extends ListScreenBinding implements BindingClickListener.ClickHandler {
  /**
   * Maps the id of the menu-item list, which has no binding expression, to slot 5 of the 6-slot
   * array mapBindings fills; the constructor reads that slot as the RecyclerView.
   */
  public static final SparseIntArray menuItemIds = new SparseIntArray();
  
  static  {
    DashboardAccountBinding2.menuItemIds.put(R.id.dashboard_account__menu_items, 5);
  }
  
  public final View.OnClickListener accountClickListener;
  
  /**
   * Bits: 0x1 subtitle LiveData changed, 0x2 section title LiveData changed, 0x4 dashboard
   * fragment set, 0x8 account view model set, 0x10 full invalidation. It starts at -1, but the
   * constructor's invalidateAll replaces that with 0x10.
   */
  public long dirtyFlags = -1L;
  
  public final View.OnClickListener menuClickListener;
  
  public DashboardAccountBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, DashboardAccountBinding2.menuItemIds));
  }
  
  private DashboardAccountBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 2 reserves one observer slot for each of the two LiveData.
    super(bindingComponent, root, 2, (TextView)bindings[1], (TextView)bindings[2], (Button)bindings[4], (RecyclerView)bindings[5], (Button)bindings[3]);
    this.titleView.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    this.menuButton.setTag((Object)null);
    this.accountButton.setTag((Object)null);
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    root.setTag(R.id.dataBinding, (Object)this);
    // Both listeners route to handleClick under their own id: 1 for the account button and 2 for
    // the menu button. executeBindings attaches them.
    this.accountClickListener = (View.OnClickListener)new BindingClickListener((BindingClickListener.ClickHandler)this, 1);
    this.menuClickListener = (View.OnClickListener)new BindingClickListener((BindingClickListener.ClickHandler)this, 2);
    this.invalidateAll();
  }
  
  @Override
  public final void handleClick(final int sourceId, final View callbackArg) {
    switch (sourceId) {
      case 2: {
        // Menu click: with no fragment set it does nothing; otherwise it records the click and
        // then forwards it. A fragment whose analytics manager or view model was never initialized
        // throws UninitializedPropertyAccessException instead of skipping that step.
        final DashboardAccountFragment viewModel0 = this.dashboardViewModel;
        final boolean viewModelJavaLangObjectNull = viewModel0 != null;
        if (viewModelJavaLangObjectNull) {
          final AnalyticsTracker analyticsManager = viewModel0.dashboardAnalyticsManager;
          if (analyticsManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dashboardAnalyticsManager");
            throw null;
          }
          analyticsManager.trackMenuClick();
          final DashboardAccountContract viewModel = viewModel0.viewModel;
          if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          viewModel.onMenuClick();
          break;
        }
        break;
      }
      case 1: {
        // Account click reloads the account view model; nothing happens while it is unset.
        final DashboardAccountContract viewModel = this.accountViewModel;
        final boolean viewModelJavaLangObjectNull2 = viewModel != null;
        if (viewModelJavaLangObjectNull2) {
          viewModel.reload();
          break;
        }
        break;
      }
    }
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final DashboardAccountContract viewModel = this.accountViewModel;
    String sectionTitle = null;
    String subtitle;
    // 0x1B is the union of the two text masks below, so the LiveData reads are skipped when only
    // bit 0x4 is set.
    if ((0x1BL & dirtyFlags) != 0L) {
      // Example: after setSecondModel the flags are 0x8, which hits both 0x19 and 0x1A, so both
      // LiveData are re-registered against the new model and both texts are rebound. A later
      // subtitle change gives 0x1, which hits only 0x19.
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData<String> subtitleData;
        if (viewModel != null) {
          subtitleData = viewModel.getSubtitle();
        }
        else {
          subtitleData = null;
        }
        // Registering null when the model is absent drops the observer left from an earlier model,
        // and the text then gets null.
        this.updateLiveDataRegistration(0, subtitleData);
        if (subtitleData != null) {
          subtitle = subtitleData.getValue();
        }
        else {
          subtitle = null;
        }
      }
      else {
        subtitle = null;
      }
      if ((dirtyFlags & 0x1AL) != 0L) {
        LiveData<String> sectionTitleData;
        if (viewModel != null) {
          sectionTitleData = viewModel.getSectionTitle();
        }
        else {
          sectionTitleData = null;
        }
        this.updateLiveDataRegistration(1, sectionTitleData);
        if (sectionTitleData != null) {
          sectionTitle = sectionTitleData.getValue();
        }
      }
    }
    else {
      subtitle = null;
    }
    // Bit 0x4 appears in no mask here: the fragment is only read at click time, so setting it
    // changes no view.
    if ((0x1AL & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, sectionTitle);
    }
    if ((0x19L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // Listeners are attached only on a full invalidation, since they never change.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.menuButton.setOnClickListener(this.menuClickListener);
      this.accountButton.setOnClickListener(this.accountClickListener);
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
      // Assigns rather than ORs: 0x10 is in every mask, so other pending bits would add nothing.
      this.dirtyFlags = 16L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The slot id is the index given to updateLiveDataRegistration: 0 for the subtitle, 1 for the
    // section title.
    switch (localFieldId) {
      default: {
        return false;
      }
      case 1: {
        return this.onChangeAccountViewModelSectionTitle((LiveData<String>)object, fieldId);
      }
      case 0: {
        return this.onChangeAccountViewModelSubtitle((LiveData<String>)object, fieldId);
      }
    }
  }
  
  // A field id of 0 stands for a change of any property.
  private boolean onChangeAccountViewModelSectionTitle(final LiveData<String> sectionTitle, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Marks only the section title for the next pass; returning true tells the base a rebind
        // is needed.
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeAccountViewModelSubtitle(final LiveData<String> subtitle, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void setFirstModel(final DashboardAccountFragment dashboardViewModel) {
    // Kept only for handleClick; notifyPropertyChanged tells observers of this binding about the
    // change before the rebind.
    this.dashboardViewModel = dashboardViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(57);
    this.requestRebind();
  }
  
  @Override
  public void setSecondModel(final DashboardAccountContract accountViewModel) {
    this.accountViewModel = accountViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(76);
    this.requestRebind();
  }
}
