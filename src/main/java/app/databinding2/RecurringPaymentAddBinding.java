/*
 * Connects a recurring-payment form to two objects. The form has an amount field, a dropdown, an
 * alert and two buttons. A RecurringPaymentViewModel handler supplies the LiveData values that
 * drive the views, and a PaymentFlowViewModel is used only when a button is clicked. The handler's
 * five LiveData values are registered as local fields 0 to 4. A change arrives in onFieldChange,
 * sets its bit in mDirtyFlags and triggers a rebind, and executeBindings then rereads and rewrites
 * only the views whose masks match. Edits in the amount field travel back through textListener
 * into the handler's amount LiveData, and clicks reach handleClick through two
 * BindingClickListener instances carrying ids 1 and 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.adapters.LiveDataBindingAdapters;
import app.listeners.BindingClickListener;
import kotlin.jvm.internal.Intrinsics;
import recurringadd.PaymentFlowViewModel;
import recurring.RecurringPaymentViewModel;
import viewadapters.ViewBindingAdapter;

public class RecurringPaymentAddBinding extends AlertFormBinding implements BindingClickListener.ClickHandler {
   /**
    * Supplies slots 7 to 9 of the mapped array, which the constructor casts to ConstraintLayout,
    * TextView and TextInputLayout.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Attached to confirmButton; its id 2 sends confirm clicks to the close-then-next branch of
    * handleClick.
    */
   public final View.OnClickListener firstCallback;
   // Bits 0-4: observed LiveData, bit 5: viewModel, bit 6: handler, bit 7: full rebind.
   public long mDirtyFlags;
   /**
    * Attached to cancelButton; its id 1 sends cancel clicks to the close-then-onCancel branch of
    * handleClick.
    */
   public final View.OnClickListener secondCallback;
   /**
    * Created once in the constructor and attached to amountInput on each full rebind.
    */
   public InverseBindingListener textListener;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.settings_payment_recurring_add__root, 7);
      sViewsWithIds.put(R.id.settings_payment_recurring_add__description, 8);
      sViewsWithIds.put(R.id.settings_payment_recurring_add__recurring_payment_limit_input_container, 9);
   }

   public RecurringPaymentAddBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots are filled. Slot 0 is the NestedScrollView, which only has its tag cleared, and
      // slots 7 to 9 come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private RecurringPaymentAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 5 passed to the base is the count of observed fields, matching local ids 0 to 4 in
      // updateLiveDataRegistration and onFieldChange.
      super(bindingComponent, root, 5, (Button)bindings[5], (AlertView)bindings[4], (Button)bindings[6], (AutoCompleteTextView)bindings[2], (TextInputLayout)bindings[1], (TextView)bindings[8], (TextInputEditText)bindings[3], (TextInputLayout)bindings[9], (ConstraintLayout)bindings[7]);
      // Writes the typed amount back into the handler's LiveData (two-way binding).
      this.textListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Reads the current text of amountInput through the adapter each time the field
            // reports a change.
            String amount = LiveDataBindingAdapters.getTextValue(RecurringPaymentAddBinding.this.amountInput);
            RecurringPaymentViewModel handler = RecurringPaymentAddBinding.this.handler;
            boolean notNull;
            // A null handler drops the edit. A handler whose getAmountText returns null still gets
            // checkInput.
            if (handler != null) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (notNull) {
               MutableLiveData<String> amountText = handler.getAmountText();
               if (amountText != null) {
                  notNull = true;
               } else {
                  notNull = false;
               }

               if (notNull) {
                  amountText.setValue(amount);
               }
               // An edited limit clears the refusal and enables the set-up again, as a user who stays in the
               // field changes no focus.
               handler.checkInput();
            }

         }
      };
      // Temporary all-bits value; invalidateAll below replaces it with bit 128 alone.
      this.mDirtyFlags = -1L;
      this.cancelButton.setTag((Object)null);
      this.alertView.setTag((Object)null);
      this.confirmButton.setTag((Object)null);
      this.dropdownInput.setTag((Object)null);
      this.dropdownLayout.setTag((Object)null);
      this.amountInput.setTag((Object)null);
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The ids given here are the sourceId values that handleClick switches on.
      this.firstCallback = new BindingClickListener(this, 2);
      this.secondCallback = new BindingClickListener(this, 1);
      // The first pass runs with only bit 128 set, which passes every mask. Listeners are
      // attached, and all views are written from whatever handler is set by then.
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      boolean viewModelNotNull = false;
      // Id 1 is the cancel button and id 2 the confirm button; any other id, or a null viewModel,
      // does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            PaymentFlowViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModelNotNull = true;
            }

            if (viewModelNotNull) {
               // Confirm closes first and then advances with next, both on the navigator returned
               // by getNavigator.
               viewModel.getNavigator().close();
               viewModel.getNavigator().next();
            }
         }
      } else {
         PaymentFlowViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModelNotNull = true;
         }

         if (viewModelNotNull) {
            // Cancel also closes first, and then hands over to the inner
            // RecurringPaymentViewModel's onCancel.
            viewModel.getNavigator().close();
            RecurringPaymentViewModel recurringPaymentViewModel = viewModel.viewModel;
            // Throws if viewModel.viewModel was never set, after the navigator has
            // already been closed.
            if (recurringPaymentViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            recurringPaymentViewModel.onCancel();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Flags are taken and cleared under the lock, so changes made during binding schedule a new
      // pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RecurringPaymentViewModel handler = this.handler;
      MutableLiveData<String> amountText;
      Boolean alertVisible;
      boolean dropdownEnabled;
      String alertText;
      boolean primaryEnabled;
      // Mask 223 is every bit except 32, so a new PaymentFlowViewModel alone changes no view; it
      // is read only in handleClick. Each inner mask is one LiveData bit plus 64 (handler) and 128
      // (full), for example 193 = 128 + 64 + 1 for the amount.
      if ((dirtyFlags & 223L) != 0L) {
         if ((dirtyFlags & 193L) != 0L) {
            if (handler != null) {
               amountText = handler.getAmountText();
            } else {
               amountText = null;
            }

            // Registers the current amount LiveData as local field 0, replacing the earlier
            // registration. After a handler change the new handler's LiveData is the one observed,
            // and its changes come back as onFieldChange(0, ..., 0).
            this.updateLiveDataRegistration(0, amountText);
            if (amountText != null) {
               amountText.getValue();
            }
         } else {
            amountText = null;
         }

         if ((dirtyFlags & 194L) != 0L) {
            LiveData<String> alertTextData;
            if (handler != null) {
               alertTextData = handler.getAlertText();
            } else {
               alertTextData = null;
            }

            this.updateLiveDataRegistration(1, alertTextData);
            if (alertTextData != null) {
               alertText = alertTextData.getValue();
            } else {
               alertText = null;
            }
         } else {
            alertText = null;
         }

         if ((dirtyFlags & 196L) != 0L) {
            LiveData<Boolean> primaryEnabledData;
            if (handler != null) {
               primaryEnabledData = handler.isPrimaryEnabled();
            } else {
               primaryEnabledData = null;
            }

            this.updateLiveDataRegistration(2, primaryEnabledData);
            // safeUnbox turns a missing LiveData or a null value into false, so cancelButton stays
            // disabled until isPrimaryEnabled holds true.
            primaryEnabled = ViewDataBinding.safeUnbox(primaryEnabledData != null ? primaryEnabledData.getValue() : null);
         } else {
            primaryEnabled = false;
         }

         if ((dirtyFlags & 200L) != 0L) {
            LiveData<Boolean> dropdownEnabledData;
            if (handler != null) {
               dropdownEnabledData = handler.isDropdownEnabled();
            } else {
               dropdownEnabledData = null;
            }

            this.updateLiveDataRegistration(3, dropdownEnabledData);
            // Both dropdown views take this value, and a null value gives false, which disables
            // them.
            dropdownEnabled = ViewDataBinding.safeUnbox(dropdownEnabledData != null ? dropdownEnabledData.getValue() : null);
         } else {
            dropdownEnabled = false;
         }

         if ((dirtyFlags & 208L) != 0L) {
            LiveData<Boolean> alertVisibleData;
            if (handler != null) {
               alertVisibleData = handler.isAlertVisible();
            } else {
               alertVisibleData = null;
            }

            this.updateLiveDataRegistration(4, alertVisibleData);
            if (alertVisibleData != null) {
               // The Boolean stays boxed, so a null value reaches setVisible unchanged.
               alertVisible = alertVisibleData.getValue();
            } else {
               alertVisible = null;
            }
         } else {
            alertVisible = null;
         }
      } else {
         // Reached when only bit 32 is set. Defaults are assigned but no view below is written,
         // because every write is guarded by a mask without bit 32.
         dropdownEnabled = false;
         alertVisible = null;
         primaryEnabled = false;
         alertText = null;
         amountText = null;
      }

      if ((dirtyFlags & 196L) != 0L) {
         // cancelButton's enabled state follows isPrimaryEnabled.
         this.cancelButton.setEnabled(primaryEnabled);
      }

      if ((dirtyFlags & 128L) != 0L) {
         // Listeners are attached only on a full rebind. The constructor's invalidateAll makes the
         // first pass one, and a later setHandler does not reattach them.
         this.cancelButton.setOnClickListener(this.secondCallback);
         this.confirmButton.setOnClickListener(this.firstCallback);
         LiveDataBindingAdapters.setTextChangedListener(this.amountInput, this.textListener);
      }

      if ((dirtyFlags & 194L) != 0L) {
         this.alertView.setAlertText(alertText);
      }

      if ((dirtyFlags & 208L) != 0L) {
         ViewBindingAdapter.setVisible(this.alertView, alertVisible);
      }

      if ((dirtyFlags & 200L) != 0L) {
         this.dropdownInput.setEnabled(dropdownEnabled);
         this.dropdownLayout.setEnabled(dropdownEnabled);
      }

      if ((dirtyFlags & 193L) != 0L) {
         // Hands the adapter the amount LiveData object itself rather than its value. A setValue
         // from textListener comes back as bit 1 once the observer reports it, so this line also
         // runs after the user's own edits.
         LiveDataBindingAdapters.bindText(this.amountInput, amountText);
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
         // Assigns bit 128 alone; it is in every mask, so all sections of executeBindings run.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 4 map to bits 1, 2, 4, 8 and 16, in the same order as the registrations.
      // Only fieldId 0 marks a bit, and returning true lets the base request a rebind. Example: a
      // new alert text arrives as (1, data, 0) and sets bit 2, so only the sections under mask 194
      // rerun.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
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
   public void setHandler(RecurringPaymentViewModel handler) {
      this.handler = handler;
      synchronized (this) {
         // Bit 64 is in every LiveData mask, so a new handler rereads and re-registers all five
         // values.
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(76);
      this.requestRebind();
   }

   @Override
   public void setViewModel(PaymentFlowViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 32 is not in mask 223, so the rebind this requests writes no view; the new value is
         // read at the next click.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(57);
      this.requestRebind();
   }
}
