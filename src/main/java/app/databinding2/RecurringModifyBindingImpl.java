/*
 * Binds an amount-editing form to a RecurringModifyViewModel. Five LiveData values drive the
 * helper text, the alert's text and visibility, the edit text and the Save button's enabled state,
 * and text typed into the field flows back into the view model. Each LiveData is registered under
 * a local field id 0–4, and its change handler sets the matching dirty bit, 0x1 to 0x10. Bit 0x20
 * marks the fragment setter, 0x40 the view model setter and 0x80 a full rebind. executeBindings
 * re-reads and re-registers only the LiveData whose own bit or the view model bit is set, and Save
 * and Cancel taps reach the fragment through handleClick.
 */
package app.databinding2;

import android.view.View;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import app.adapters.LiveDataBindingAdapters;
import recurring.RecurringModifyViewModel;
import recurringmodify.RecurringModifyFragment;
import viewadapters.ViewBindingAdapter;

public class RecurringModifyBindingImpl extends AlertFormBindingBase implements BindingClickListener.ClickHandler {


    /**
     * Only the root container has an id without a binding expression; it is mapped to slot 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_payment_recurring_modify__root, 6);
    }

    // writes the edited text back into viewModel.nameInput
    public androidx.databinding.InverseBindingListener mEditTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change. It reads the field's current text and stores it in the view
        // model's amount LiveData when both the view model and that LiveData are present, then
        // calls clearError.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput
            //         is viewModel.nameInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String liveDataBindingAdaptersGetTextValue = LiveDataBindingAdapters.getTextValue(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameInput = null;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;
            // The view model is read at call time, so text typed before setViewModel is not stored
            // anywhere.
            RecurringModifyViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.nameInput
                viewModelNameInput = viewModel.getAmountText();
                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {
                    // Setting the value makes the LiveData registered at local field 3 emit, which
                    // sets bit 0x8 and schedules the edit text to be rebound from the value just
                    // written.
                    viewModelNameInput.setValue(((java.lang.String) liveDataBindingAdaptersGetTextValue));
                }
                // An edited limit clears the refusal and enables Save again.
                viewModel.clearError();
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x80.
     */
    public  long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public RecurringModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecurringModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 5 observed local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
                , (hu.ixvoza.apps.widget.alertview.AlertView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.Button) bindings[4]
                );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.editText.setTag(null);
        this.cancelButton.setTag(null);
        this.inputLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Id 1 is Save and id 2 is Cancel, matching the listeners set in executeBindings and the
        // cases in handleClick.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone passes every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0
            // and 0x80), so all views and listeners are set.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    
    @Override
    public void setRecurringViewModel(RecurringModifyFragment RecurringViewModel) {
        this.mRecurringViewModel = RecurringViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x20; the fragment is read only when a button is
            // tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(RecurringModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask contains 0x40, so a new view model causes all five LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id must match the slot used in the corresponding
        // updateLiveDataRegistration call, or a change would mark the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelperText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelperText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelperText, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlertText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
                // Each local defaults to null or false, so a missing view model or LiveData clears
                // the helper text, alert and input and disables Save.
                androidx.lifecycle.LiveData<java.lang.String> viewModelHelperText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlertText = null;
        java.lang.String viewModelHelperTextValue = null;
        java.lang.String viewModelNameInputValue = null;
        java.lang.String viewModelAlertTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlertVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        RecurringModifyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameInput = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValue = null;
        java.lang.Boolean viewModelAlertVisibleGetValue = null;
        boolean viewModelIsSaveEnabledBoolean = false;

        // 0xdf covers bits 0x1–0x10, 0x40 and 0x80 but not 0x20, so setting only the fragment
        // skips every read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: after the helper-text LiveData emits, dirtyFlags is 0x1. 0x1 & 0xc1 is
            // nonzero but 0x1 & 0xc2 is zero, so only this block and the matching setHelperText
            // below run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.helperText
                    viewModelHelperText = (viewModel != null) ? viewModel.getLimitText() : null;
                    // Re-registering keeps the observer on the LiveData the current view model
                    // returns, so the LiveData of a replaced view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelHelperText);


                if (viewModelHelperText != null) {
                    // read viewModel.helperText.getValue()
                    viewModelHelperTextValue = viewModelHelperText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.alertText
                    viewModelAlertText = (viewModel != null) ? viewModel.getErrorMessage() : null;
                    updateLiveDataRegistration(1, viewModelAlertText);


                if (viewModelAlertText != null) {
                    // read viewModel.alertText.getValue()
                    viewModelAlertTextValue = viewModelAlertText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.alertVisible
                    viewModelAlertVisible = (viewModel != null) ? viewModel.getHasError() : null;
                    updateLiveDataRegistration(2, viewModelAlertVisible);


                if (viewModelAlertVisible != null) {
                    // read viewModel.alertVisible.getValue()
                    viewModelAlertVisibleGetValue = viewModelAlertVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.nameInput
                    viewModelNameInput = (viewModel != null) ? viewModel.getAmountText() : null;
                    updateLiveDataRegistration(3, viewModelNameInput);


                if (viewModelNameInput != null) {
                    // read viewModel.nameInput.getValue()
                    viewModelNameInputValue = viewModelNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.isSaveEnabled
                    viewModelIsSaveEnabled = (viewModel != null) ? viewModel.isValid() : null;
                    updateLiveDataRegistration(4, viewModelIsSaveEnabled);


                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                viewModelIsSaveEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValue);
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            this.alertView.setAlertText(viewModelAlertTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setVisible(this.alertView, viewModelAlertVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // bindText receives the LiveData itself, not its current value.
            LiveDataBindingAdapters.bindText(this.editText, viewModelNameInput);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners are attached only on a full rebind; the inverse listener is the path
            // by which typed text is written back.
            LiveDataBindingAdapters.setTextChangedListener(this.editText, mEditTextAndroidTextAttrChanged);
            this.cancelButton.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.inputLayout.setHelperText(viewModelHelperTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.saveButton.setEnabled(viewModelIsSaveEnabledBoolean);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recurringViewModel != null
        boolean recurringViewModelNonNullJavaLangObjectNull = false;
        // recurringViewModel
        RecurringModifyFragment recurringViewModel = mRecurringViewModel;



        switch(sourceId) {
            case 1: {
                recurringViewModelNonNullJavaLangObjectNull = (recurringViewModel) != (null);
                if (recurringViewModelNonNullJavaLangObjectNull) {




                    // The keyboard is hidden before submit, and submit is reached through the
                    // fragment's getViewModel rather than through the mViewModel field.
                    recurringViewModel.hideKeyboard();
                    recurringViewModel.getViewModel().submit();
                }
                break;
            }
            case 2: {
                recurringViewModelNonNullJavaLangObjectNull = (recurringViewModel) != (null);
                if (recurringViewModelNonNullJavaLangObjectNull) {




                    // Cancel only closes the fragment; no view model method is called.
                    recurringViewModel.close();
                }
                break;
            }
        }
    }
}
