/*
 * Binds the top-up confirmation screen. Six LiveData values from TopUpConfirmActions drive a
 * title, subtitle, amount, label and footer button text, plus the visibility of a details group
 * and a label/value pair; two buttons either confirm or go back. The LiveData values use local
 * slots 0 to 5, and onFieldChange maps a change in each to dirty bits 0x1 to 0x20. setFirstItem
 * sets 0x40, setSecondItem sets 0x80 and invalidateAll sets 0x100. executeBindings rereads a
 * LiveData only when its own bit, the view model bit or the full-rebind bit is set, and it touches
 * only the views tied to that value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import viewadapters.VisibilityAdapters;
import app.listeners.BindingClickListener;
import app.main.MainNavigator;
import confirmscreen.TopUpConfirmActions;
import velnera.TopUpPaymentConfirmFragment;
import hu.ixvoza.apps.myvodafone.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class VelneRaBinding extends PlanSummaryBinding implements BindingClickListener.ClickHandler {
  /**
   * Slots 9 to 15 hold labels and spacers found by id. Slots 1 to 8 come from binding tags in the
   * layout, and slot 0 is the scroll view root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x20 are the six LiveData slots, 0x40 is the navigation fragment, 0x80 is the view
   * model and 0x100 is a full rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * Source 1, attached to footerButton, confirms the top-up.
   */
  public final View.OnClickListener mCallback1;

  /**
   * Source 2, attached to actionButton, goes back.
   */
  public final View.OnClickListener mCallback2;

  static {
    sViewsWithIds.put(R.id.top_up_confirm__amount_label, 9);
    sViewsWithIds.put(R.id.top_up_confirm__amount_label_padding, 10);
    sViewsWithIds.put(R.id.top_up_confirm__amount_padding, 11);
    sViewsWithIds.put(R.id.top_up_confirm__bonus_label, 12);
    sViewsWithIds.put(R.id.top_up_confirm__payment_method_label_padding, 13);
    sViewsWithIds.put(R.id.top_up_confirm__payment_method_label, 14);
    sViewsWithIds.put(R.id.top_up_confirm__top_up_button_padding, 15);
  }

  public VelneRaBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private VelneRaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 6 reserves one local observable slot for each LiveData read in executeBindings.
    super(bindingComponent, view, 6, (TextView)bindings[3], (TextView)bindings[9], (Space)bindings[10], (Space)bindings[11], (Button)bindings[7], (TextView)bindings[12], (TextView)bindings[4], (Group)bindings[8], (TextView)bindings[5], (TextView)bindings[14], (Space)bindings[13], (TextView)bindings[2], (TextView)bindings[1], (Button)bindings[6], (Space)bindings[15]);
    ((NestedScrollView)bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.actionButton.setTag(null);
    this.subtitleView.setTag(null);
    this.detailsGroup.setTag(null);
    this.amountView.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    this.footerButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new BindingClickListener(this, 1);
    this.mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // Source 1 confirms through the view model and source 2 goes back through the fragment's
    // navigator. Any other id does nothing, and each path does nothing while its variable is
    // unset.
    if (sourceId != 1) {
      if (sourceId == 2) {
        TopUpPaymentConfirmFragment topUpNavigationItem = this.navigationItem;
        if (topUpNavigationItem != null) {
          MainNavigator mainNavigator = topUpNavigationItem.mainNavigator;
          // mainNavigator is late-initialised on the fragment, so an unassigned one throws
          // UninitializedPropertyAccessException here.
          if (mainNavigator == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
            throw null;
          }
          mainNavigator.goBack();
        }
      }
    } else {
      TopUpConfirmActions velneRaViewModel = this.viewModel;
      if (velneRaViewModel != null)
        velneRaViewModel.onConfirmClick();
    }
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TopUpConfirmActions velneRaViewModel = this.viewModel;
    boolean groupVisible = false;
    Boolean labelVisible;
    String subtitleText;
    String labelText;
    String amountText;
    String titleText;
    String footerText;
    // 0x1bf is 0x100 | 0x80 | 0x3f. The fragment bit 0x40 is left out because no view depends on
    // it.
    if ((0x1bfL & l) != 0L) {
      // Each block below combines 0x180 with its own LiveData bit. For example, 0x181 matches when
      // the label-visibility LiveData changed, the view model was replaced, or a full rebind is
      // pending.
      if ((l & 0x181L) != 0L) {
        LiveData<Boolean> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getLabelVisible();
        } else {
          liveData = null;
        }
        // Registration moves this slot's observer to the current LiveData, or clears it when the
        // view model is null.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          labelVisible = liveData.getValue();
        } else {
          labelVisible = null;
        }
        // safeUnbox turns a null Boolean into false, so the details group shows when labelVisible
        // is false or empty and hides when it is true.
        groupVisible = !ViewDataBinding.safeUnbox(labelVisible);
      } else {
        labelVisible = null;
      }
      if ((l & 0x182L) != 0L) {
        LiveData<String> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getAmountText();
        } else {
          liveData = null;
        }
        // Slot numbers here must match the cases in onFieldChange: slot 1 sets 0x2, and so on up
        // to slot 5 and 0x20.
        updateLiveDataRegistration(1, liveData);
        if (liveData != null) {
          amountText = liveData.getValue();
        } else {
          amountText = null;
        }
      } else {
        amountText = null;
      }
      if ((l & 0x184L) != 0L) {
        LiveData<String> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getTitleText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          titleText = liveData.getValue();
        } else {
          titleText = null;
        }
      } else {
        titleText = null;
      }
      if ((l & 0x188L) != 0L) {
        LiveData<String> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getLabelText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(3, liveData);
        if (liveData != null) {
          labelText = liveData.getValue();
        } else {
          labelText = null;
        }
      } else {
        labelText = null;
      }
      if ((l & 0x190L) != 0L) {
        LiveData<String> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getFooterText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(4, liveData);
        if (liveData != null) {
          footerText = liveData.getValue();
        } else {
          footerText = null;
        }
      } else {
        footerText = null;
      }
      if ((l & 0x1a0L) != 0L) {
        LiveData<String> liveData;
        if (velneRaViewModel != null) {
          liveData = velneRaViewModel.getSubtitleText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(5, liveData);
        if (liveData != null) {
          subtitleText = liveData.getValue();
        } else {
          subtitleText = null;
        }
      } else {
        subtitleText = null;
      }
    } else {
      subtitleText = null;
      labelVisible = null;
      amountText = null;
      labelText = null;
      titleText = null;
      footerText = null;
    }
    if ((l & 0x184L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    // Only invalidateAll sets 0x100, so both listeners are attached once per full rebind. The back
    // callback goes on actionButton and the confirm callback on footerButton.
    if ((l & 0x100L) != 0L) {
      this.actionButton.setOnClickListener(this.mCallback2);
      this.footerButton.setOnClickListener(this.mCallback1);
    }
    if ((l & 0x1a0L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    if ((l & 0x181L) != 0L) {
      VisibilityAdapters.setVisible(this.detailsGroup, groupVisible);
      // labelView and valueView receive the Boolean itself rather than the unboxed value, so the
      // adapter gets null when the LiveData holds no value.
      VisibilityAdapters.setVisible(this.labelView, labelVisible);
      VisibilityAdapters.setVisible(this.valueView, labelVisible);
    }
    if ((0x182L & l) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
    // labelView's text is rebound separately from its visibility, under its own bit 0x8.
    if ((0x188L & l) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
    if ((l & 0x190L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerButton, footerText);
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
      // This assigns 0x100 over any pending bits. That still covers them all, because 0x100 is
      // part of every mask in executeBindings.
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long l;
    // Slot n sets bit 1 << n. Case 0 leaves the switch and falls through to the shared code below,
    // which sets 0x1. Only fieldId 0, the id a LiveData change reports, is accepted.
    switch (localFieldId) {
      default:
        return false;
      case 5:
        if (fieldId != 0)
          return false;
        synchronized (this) {
          l = this.mDirtyFlags;
          this.mDirtyFlags = l | 0x20L;
        }
        return true;
      case 4:
        if (fieldId != 0)
          return false;
        synchronized (this) {
          l = this.mDirtyFlags;
          this.mDirtyFlags = l | 0x10L;
        }
        return true;
      case 3:
        if (fieldId != 0)
          return false;
        synchronized (this) {
          l = this.mDirtyFlags;
          this.mDirtyFlags = l | 0x8L;
        }
        return true;
      case 2:
        if (fieldId != 0)
          return false;
        synchronized (this) {
          l = this.mDirtyFlags;
          this.mDirtyFlags = l | 0x4L;
        }
        return true;
      case 1:
        if (fieldId != 0)
          return false;
        synchronized (this) {
          l = this.mDirtyFlags;
          this.mDirtyFlags = l | 0x2L;
        }
        return true;
      case 0:
        break;
    }
    if (fieldId != 0)
      return false;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = l | 0x1L;
    }
    return true;
  }

  @Override
  public void setFirstItem(TopUpPaymentConfirmFragment topUpNavigationItem) {
    this.navigationItem = topUpNavigationItem;
    synchronized (this) {
      // Bit 0x40 is outside every mask in executeBindings, so the requested rebind changes no
      // view; the fragment is read only on a back click.
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public void setSecondItem(TopUpConfirmActions velneRaViewModel) {
    this.viewModel = velneRaViewModel;
    synchronized (this) {
      // Bit 0x80 is in every LiveData mask, so a new view model rereads and re-registers all six
      // LiveData values.
      this.mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  /**
   * Inflates R.layout.fragment_top_up_confirm. With attachToRoot false, root only supplies layout params.
   */
  public static VelneRaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_confirm, root, attachToRoot);
  }
}
