/*
 * Drives a top-up picker screen from a TopUpModel handler. Six of the handler's LiveData values
 * are registered as observed local fields 0 to 5, and their changes set bits in mDirtyFlags that
 * decide which views executeBindings rewrites. The amount picker takes three of them together: its
 * labels, a message text and a selected index. The others set the alert container's visibility,
 * switch between two groups of views and enable the submit button. Button clicks come back to
 * handleClick, which calls onSubmit or onContinue on the handler. setViewModel ignores its
 * argument, so the handler is the only source of data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import hu.ixvoza.apps.widget.pickerview.AmountPickerView;

import app.listeners.BindingClickListener;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import app.topup.viewmodel.TopUpFragment;
import app.topup.viewmodel.TopUpModel;
import viewadapters.ViewBindingAdapter;

import java.util.List;

public class TopUpBinding extends PickerListBinding implements BindingClickListener.ClickHandler {
   /**
    * Supplies slots 8 to 13; the constructor casts slots 8, 10 and 11 to View, slots 9 and 12 to
    * TextView and slot 13 to RecyclerView.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Attached to dialogPickerSubmitButton; id 2 leads handleClick to onSubmit.
    */
   public final View.OnClickListener firstCallback;
   // Bits 0-5: observed LiveData, bit 7: handler, bit 8: full rebind.
   public long mDirtyFlags;
   /**
    * Attached to bottomSheetCloseButton; id 1 leads handleClick to onContinue.
    */
   public final View.OnClickListener secondCallback;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top_up__self_top_up_amount_padding, 8);
      sViewsWithIds.put(R.id.top_up__amount_picker_label, 9);
      sViewsWithIds.put(R.id.top_up__self_top_up_amount_padding_top, 10);
      sViewsWithIds.put(R.id.top_up__self_top_up_amount_padding_bottom, 11);
      sViewsWithIds.put(R.id.top_up__payment_method_label, 12);
      sViewsWithIds.put(R.id.top_up__payment_method_selector, 13);
   }

   public TopUpBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills 14 slots. Slot 0 is the NestedScrollView, whose tag is only cleared, and
      // slots 8 to 13 are found through sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   private TopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 6 passed to the base is the count of observed fields, matching local ids 0 to 5 in
      // executeBindings and onFieldChange.
      super(bindingComponent, root, 6, (AlertView)bindings[3], (TextView)bindings[9], (AmountPickerView)bindings[5], (ImageButton)bindings[4], (Group)bindings[7], (Button)bindings[6], (TextView)bindings[12], (RecyclerView)bindings[13], (TextView)bindings[1], (RecyclerView)bindings[2], (View)bindings[8], (View)bindings[11], (View)bindings[10]);
      // Overwritten at once by invalidateAll with the full-rebind bit 256.
      this.mDirtyFlags = -1L;
      this.alertContainer.setTag((Object)null);
      this.amountPickerView.setTag((Object)null);
      this.bottomSheetCloseButton.setTag((Object)null);
      this.customAmountSeparatorViews.setTag((Object)null);
      this.dialogPickerSubmitButton.setTag((Object)null);
      this.optionsTitle.setTag((Object)null);
      this.topUpListRecyclerView.setTag((Object)null);
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The ids given here are the sourceId values that handleClick switches on.
      this.firstCallback = new BindingClickListener(this, 2);
      this.secondCallback = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      boolean handlerNotNull = false;
      // Id 1 (close button) calls onContinue and id 2 (submit button) calls onSubmit; an unknown
      // id or a null handler does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            TopUpModel handler = this.mHandler;
            if (handler != null) {
               handlerNotNull = true;
            }

            if (handlerNotNull) {
               handler.onSubmit();
            }
         }
      } else {
         TopUpModel handler = this.mHandler;
         if (handler != null) {
            handlerNotNull = true;
         }

         if (handlerNotNull) {
            handler.onContinue();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Flags are taken and cleared under the lock, so changes made during this pass schedule
      // another one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TopUpModel handler = this.mHandler;
      boolean submitEnabled;
      String selectedAmountText;
      Integer selectedAmountIndex;
      Boolean loading;
      boolean groupVisible;
      List amountPickerItems;
      Boolean alertVisible;
      // 447 is 256 + 128 + 63, covering every LiveData bit, the handler and the full rebind; bit
      // 64 is in no mask. Each inner mask adds its LiveData bits to 384 (handler plus full), for
      // example 385 for the submit flag and 392 for the alert.
      if ((dirtyFlags & 447L) != 0L) {
         if ((dirtyFlags & 385L) != 0L) {
            LiveData<Boolean> submitEnabledData;
            if (handler != null) {
               submitEnabledData = handler.getContactsVisible();
            } else {
               submitEnabledData = null;
            }

            this.updateLiveDataRegistration(0, submitEnabledData);
            // getContactsVisible supplies the submit button's enabled state; safeUnbox turns a
            // missing LiveData or a null value into false.
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
         } else {
            submitEnabled = false;
         }

         // 422 joins bits 2, 4 and 32, so a change to any one of labels, message or index rereads
         // all three, since setItems needs them together.
         if ((dirtyFlags & 422L) != 0L) {
            LiveData<List<String>> itemsData;
            LiveData<String> selectedTextData;
            LiveData<Integer> selectedIndexData;
            if (handler != null) {
               itemsData = handler.getAmountLabels();
               selectedTextData = handler.getMessage();
               selectedIndexData = handler.getSelectedAmountIndex();
            } else {
               itemsData = null;
               selectedTextData = null;
               selectedIndexData = null;
            }

            // These registrations use local ids 1, 2 and 5, which onFieldChange maps back to bits
            // 2, 4 and 32.
            this.updateLiveDataRegistration(1, itemsData);
            this.updateLiveDataRegistration(2, selectedTextData);
            this.updateLiveDataRegistration(5, selectedIndexData);
            if (itemsData != null) {
               amountPickerItems = itemsData.getValue();
            } else {
               amountPickerItems = null;
            }

            if (selectedTextData != null) {
               selectedAmountText = selectedTextData.getValue();
            } else {
               selectedAmountText = null;
            }

            if (selectedIndexData != null) {
               selectedAmountIndex = selectedIndexData.getValue();
            } else {
               selectedAmountIndex = null;
            }
         } else {
            amountPickerItems = null;
            selectedAmountText = null;
            selectedAmountIndex = null;
         }

         if ((dirtyFlags & 392L) != 0L) {
            LiveData<Boolean> alertVisibleData;
            if (handler != null) {
               // getManualEntryVisible drives the alert container and stays a boxed Boolean, so a
               // null value reaches setVisible unchanged.
               alertVisibleData = handler.getManualEntryVisible();
            } else {
               alertVisibleData = null;
            }

            this.updateLiveDataRegistration(3, alertVisibleData);
            if (alertVisibleData != null) {
               alertVisible = alertVisibleData.getValue();
            } else {
               alertVisible = null;
            }
         } else {
            alertVisible = null;
         }

         if ((dirtyFlags & 400L) != 0L) {
            LiveData<Boolean> loadingData;
            if (handler != null) {
               loadingData = handler.getGeneral();
            } else {
               loadingData = null;
            }

            this.updateLiveDataRegistration(4, loadingData);
            if (loadingData != null) {
               loading = loadingData.getValue();
            } else {
               loading = null;
            }

            // The inverse of loading, with null counted as false. When getGeneral holds true, the
            // options title and list get true and the separator group false. When it holds false
            // the values are reversed, and when it is null the separator group gets true.
            groupVisible = !ViewDataBinding.safeUnbox(loading);
         } else {
            loading = null;
            groupVisible = false;
         }
      } else {
         loading = null;
         submitEnabled = false;
         groupVisible = false;
         alertVisible = null;
         selectedAmountText = null;
         selectedAmountIndex = null;
         amountPickerItems = null;
      }

      if ((dirtyFlags & 392L) != 0L) {
         ViewBindingAdapter.setVisible(this.alertContainer, alertVisible);
      }

      if ((422L & dirtyFlags) != 0L) {
         AmountPickerView amountPicker = this.amountPickerView;
         // Throws if amountPickerView is null, before any item is set.
         Intrinsics.checkNotNullParameter(amountPicker, "view");
         // A null list becomes the empty list and a null message the empty string. With 5 labels
         // and no index, the picker gets index 5 / 2 = 2; with no labels it gets 0.
         List items = amountPickerItems == null ? Collections.EMPTY_LIST : amountPickerItems;
         // Without a selection the middle item is preselected.
         amountPicker.setItems(items, selectedAmountIndex == null ? items.size() / 2 : selectedAmountIndex.intValue(), selectedAmountText == null ? "" : selectedAmountText);
      }

      if ((256L & dirtyFlags) != 0L) {
         // Click listeners are set only on a full rebind (bit 256), which the constructor's
         // invalidateAll ensures for the first pass.
         this.bottomSheetCloseButton.setOnClickListener(this.secondCallback);
         this.dialogPickerSubmitButton.setOnClickListener(this.firstCallback);
      }

      if ((400L & dirtyFlags) != 0L) {
         ViewBindingAdapter.setVisible(this.customAmountSeparatorViews, groupVisible);
         // optionsTitle and topUpListRecyclerView take the boxed value itself, so a null value
         // reaches the adapter as null.
         ViewBindingAdapter.setVisible(this.optionsTitle, loading);
         ViewBindingAdapter.setVisible(this.topUpListRecyclerView, loading);
      }

      if ((dirtyFlags & 385L) != 0L) {
         // Rewritten when the contacts-visible LiveData or the handler changes, or on a full
         // rebind.
         this.dialogPickerSubmitButton.setEnabled(submitEnabled);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from any setter, field change or invalidateAll until executeBindings clears the
         // flags.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns bit 256 alone; it is in every mask, so the next pass rewrites every view and
         // reattaches the click listeners.
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 5 map to bits 1, 2, 4, 8, 16 and 32. Only fieldId 0 marks a bit, and
      // returning true lets the base request a rebind. Example: a new selected index arrives as
      // (5, data, 0) and sets bit 32, which of all the write masks is found only in 422, so only
      // the amount picker is rewritten.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        if (fieldId == 0) {
                           synchronized (this) {
                              this.mDirtyFlags |= 32L;
                           }

                           return true;
                        } else {
                           return false;
                        }
                     }
                  } else {
                     if (fieldId == 0) {
                        synchronized (this) {
                           this.mDirtyFlags |= 16L;
                        }

                        return true;
                     } else {
                        return false;
                     }
                  }
               } else {
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 8L;
                     }

                     return true;
                  } else {
                     return false;
                  }
               }
            } else {
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 4L;
                  }

                  return true;
               } else {
                  return false;
               }
            }
         } else {
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
               }

               return true;
            } else {
               return false;
            }
         }
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void setHandler(TopUpModel handler) {
      this.mHandler = handler;
      synchronized (this) {
         // Bit 128 is in every LiveData mask, so a new handler re-registers and rereads all six
         // values. The click listeners are not reattached, because bit 256 stays clear.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(76);
      this.requestRebind();
   }

   /**
    * Ignores its argument: nothing is stored, no bit is set and no rebind is requested.
    */
   @Override
   public void setViewModel(TopUpFragment viewModel) {
   }
}
