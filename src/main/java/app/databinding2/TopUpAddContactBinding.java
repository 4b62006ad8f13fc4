/*
 * Binds the top-up add-contact form to two objects. A ContactViewModel form model has six LiveData
 * fields that feed the two inputs, the phone prefix, the submit button's enabled state and an
 * alert. A TopUpViewModel2 is used only when a button is tapped. Text typed into the inputs flows
 * back into the form model through the two inverse listeners, giving two-way binding. Each
 * LiveData has an observation slot: when one emits, onFieldChange sets its dirty bit, and
 * executeBindings re-reads only the LiveData whose own bit, the form-model bit or the full-rebind
 * bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import kotlin.jvm.internal.Intrinsics;
import addcontact.ContactViewModel;
import topupcontact.TopUpViewModel2;
import viewadapters.ViewBindingAdapter;

public class TopUpAddContactBinding extends FormBinding2 implements BindingClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // bits 0-5: form model LiveData, bit 6: view model, bit 7: form model, bit 8: full rebind
    public long mDirtyFlags = -1;
    /**
     * Runs after the text in emailInput changes and copies it into the form model's name-text
     * LiveData. The write is skipped when there is no form model or the LiveData is null. That
     * LiveData then emits, slot 1 marks bit 1, and executeBindings sets the same text back into
     * emailInput.
     */
    public InverseBindingListener mNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(TopUpAddContactBinding.this.emailInput);
            ContactViewModel contactViewModel = TopUpAddContactBinding.this.formModel;
            if (contactViewModel != null) {
                MutableLiveData<String> liveData = contactViewModel.getNameText();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same pattern for passwordInput, whose text is written to the form model's number
     * LiveData, observed in slot 4 with bit 4.
     */
    public InverseBindingListener mPrefixTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(TopUpAddContactBinding.this.passwordInput);
            ContactViewModel contactViewModel = TopUpAddContactBinding.this.formModel;
            if (contactViewModel != null) {
                MutableLiveData<String> liveData = contactViewModel.getNumber();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };

    static {
        // The container, screen label and name input layout have no bindings and fill slots 7 to 9
        // of the 10 that mapBindings returns.
        sViewsWithIds.put(R.id.top_up_add_contact__container, 7);
        sViewsWithIds.put(R.id.top_up_add_contact__screen_label, 8);
        sViewsWithIds.put(R.id.top_up_add_contact__name_input_container, 9);
    }

    public TopUpAddContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TopUpAddContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observation slots, one per form-model LiveData, numbered 0 to 5 as
        // in onFieldChange.
        super(bindingComponent, root, 6, (Button) bindings[5], (AlertView) bindings[4], (Button) bindings[6],
                (ConstraintLayout) bindings[7], (TextInputEditText) bindings[1], (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (TextView) bindings[8]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.alertView.setTag(null);
        this.cancelButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 goes on the submit button and id 2 on the cancel button; handleClick switches on
        // these values.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(TopUpViewModel2 Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // No mask in executeBindings tests bit 6, since the view model is read only in
            // handleClick. Setting it just schedules a rebind that clears it.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setFormModel(ContactViewModel FormModel) {
        this.formModel = FormModel;
        synchronized (this) {
            // Bit 7 is in every LiveData mask, so a new form model re-reads all six LiveData and
            // moves each observation slot to the new instances.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Only fieldId 0 marks bit 0 and returns true, so a rebind follows; any other id returns false
     * and changes nothing.
     */
    private boolean onChangeFormModelPrefix(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelNameText(MutableLiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelIsSubmitEnabled(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelNumber(MutableLiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Alert text uses slot 3 and bit 3 (8), and the number uses slot 4 and bit 4 (16), matching
     * how the switch in onFieldChange pairs them.
     */
    private boolean onChangeFormModelAlertText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelIsAlertVisible(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; a slot
        // outside 0 to 5 is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFormModelPrefix((LiveData) object, fieldId);
            case 1:
                return onChangeFormModelNameText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeFormModelIsSubmitEnabled((LiveData) object, fieldId);
            case 3:
                return onChangeFormModelAlertText((LiveData) object, fieldId);
            case 4:
                return onChangeFormModelNumber((MutableLiveData) object, fieldId);
            case 5:
                return onChangeFormModelIsAlertVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        ContactViewModel contactViewModel = this.formModel;
        String prefix = null;
        String nameText = null;
        boolean submitEnabled = false;
        String alertText = null;
        String numberText = null;
        Boolean alertVisible = null;
        // 447 is bits 0 to 5 plus bits 7 and 8: any LiveData change, a new form model or a full
        // rebind. Each inner mask is 384 (bits 7 and 8) plus one LiveData bit, such as 385 for the
        // prefix. For example, when the prefix LiveData emits, the flags become 1, so 1 & 447 and
        // 1 & 385 are both non-zero. Only the prefix is then re-read, and below only
        // passwordLayout's prefix text is updated.
        if ((447 & dirtyFlags) != 0) {
            if ((dirtyFlags & 385) != 0) {
                LiveData<String> prefixData = null;
                if (contactViewModel != null) {
                    prefixData = contactViewModel.getPrefix();
                }
                // Moves slot 0's observation to the current prefix LiveData, or drops it when that
                // is null, so an old form model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, prefixData);
                if (prefixData != null) {
                    prefix = prefixData.getValue();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData<String> nameData = null;
                if (contactViewModel != null) {
                    nameData = contactViewModel.getNameText();
                }
                updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    nameText = nameData.getValue();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData<Boolean> submitEnabledData = null;
                if (contactViewModel != null) {
                    submitEnabledData = contactViewModel.isSubmitEnabled();
                }
                updateLiveDataRegistration(2, submitEnabledData);
                // safeUnbox turns a missing or null value into false, so the submit button is
                // disabled until the LiveData holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData<String> alertTextData = null;
                if (contactViewModel != null) {
                    alertTextData = contactViewModel.getAlertText();
                }
                updateLiveDataRegistration(3, alertTextData);
                if (alertTextData != null) {
                    alertText = alertTextData.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData<String> numberData = null;
                if (contactViewModel != null) {
                    numberData = contactViewModel.getNumber();
                }
                updateLiveDataRegistration(4, numberData);
                if (numberData != null) {
                    numberText = numberData.getValue();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<Boolean> alertVisibleData = null;
                if (contactViewModel != null) {
                    alertVisibleData = contactViewModel.isAlertVisible();
                }
                updateLiveDataRegistration(5, alertVisibleData);
                if (alertVisibleData != null) {
                    // alertVisible stays boxed, so a null value is passed to setVisible as it is.
                    alertVisible = alertVisibleData.getValue();
                }
            }
        }
        if ((388 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Listeners and text watchers are fixed objects that look up the current models when they
        // fire, so they are attached only on a full rebind.
        if ((256 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
            // Only the after-change slot is filled, with the InverseBindingListener that pushes
            // the typed text back into the form model.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mPrefixTextWatcher);
        }
        if ((392 & dirtyFlags) != 0) {
            this.alertView.setAlertText(alertText);
        }
        if ((416 & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.alertView, alertVisible);
        }
        // TextViewBindingAdapter.setText leaves the input untouched when its contents already
        // equal the value. So text the watcher has just written back does not set the input again
        // and start another round.
        if ((386 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, nameText);
        }
        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, numberText);
        }
        if ((dirtyFlags & 385) != 0) {
            this.passwordLayout.setPrefixText(prefix);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so a full rebind re-reads all LiveData and attaches the
            // listeners and watchers.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        // Id 1 (submit) hides the bottom bar, then calls onSubmit on the view model's
        // ContactViewModel. Id 2 (cancel) hides the bottom bar and clears the back stack. Nothing
        // happens while no TopUpViewModel2 is set.
        if (i != 1) {
            if (i == 2) {
                TopUpViewModel2 topUpViewModel = this.viewModel;
                if (topUpViewModel != null) {
                    topUpViewModel.getMainNavigator().hideBottomBar();
                    topUpViewModel.getMainNavigator().clearBackStack();
                }
            }
        } else {
            TopUpViewModel2 topUpViewModel2 = this.viewModel;
            if (topUpViewModel2 != null) {
                topUpViewModel2.getMainNavigator().hideBottomBar();
                ContactViewModel contactViewModel = topUpViewModel2.viewModel;
                if (contactViewModel != null) {
                    contactViewModel.onSubmit();
                } else {
                    // If the TopUpViewModel2 holds no ContactViewModel, this throws Kotlin's
                    // uninitialized-property exception after the bottom bar has already been
                    // hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
            }
        }
    }
}
