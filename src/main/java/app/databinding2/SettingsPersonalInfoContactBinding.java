/*
 * Binds a two-field contact form in settings to a SettingsViewModel2 (first model) and a
 * SettingsViewModelHolder (second model). Six LiveData values of the first model are observed in
 * numbered slots: a prefix for the first field, two texts, two alert flags and a submit-enabled
 * flag. Each change sets its own dirty bit, so executeBindings refreshes only the matching view.
 * Edits flow back into the model's MutableLiveData through two inverse listeners. Submit and
 * cancel go through handleClick to the second model.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import app.ui.callbacks2.SettingsViewModel2;
import app.ui.callbacks2.SettingsViewModelHolder;
import viewadapters.ViewBindingAdapter;

public class SettingsPersonalInfoContactBinding extends LoginFormBinding implements BindingClickListener.ClickHandler {

    /**
     * Root and email-input container have no binding tag, so they are mapped by id to slots 8 and
     * 9 of the ten-slot array.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.settings_personal_information_contact__root, 8);
        VIEW_ID_MAP.put(R.id.settings_personal_information_contact__email_input_container, 9);
    }
    // two-way binding: copies the edited text back into the view model
    public androidx.databinding.InverseBindingListener fieldOneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the first input's current text; with no first model or no LiveData the edit is
            // dropped. Writing the LiveData sets dirty bit 0x4. The setText call that follows
            // leaves the view alone because the text already matches, so the edit does not loop.
            java.lang.String fieldOneText = TextViewBindingAdapter.getTextString(fieldOneInput);
            SettingsViewModel2 firstModel = mfirstModel;
            if (firstModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> firstModelFieldOneLiveData = firstModel.getFieldOneLiveData();
                if (firstModelFieldOneLiveData != null) {
                    firstModelFieldOneLiveData.setValue(fieldOneText);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener fieldTwoCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the second input, ending in dirty bit 0x20.
            java.lang.String fieldTwoText = TextViewBindingAdapter.getTextString(fieldTwoInput);
            SettingsViewModel2 firstModel = mfirstModel;
            if (firstModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> firstModelFieldTwoLiveData = firstModel.getFieldTwoLiveData();
                if (firstModelFieldTwoLiveData != null) {
                    firstModelFieldTwoLiveData.setValue(fieldTwoText);
                }
            }
        }
    };
    /**
     * mCallback15 is click source 1 (submit) and mCallback16 is source 2 (cancel).
     */
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback16;

    /**
     * Bits 0x1 to 0x20 follow LiveData slots 0 to 5 in order, 0x40 is the second model, 0x80 the
     * first model and 0x100 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public SettingsPersonalInfoContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }
    private SettingsPersonalInfoContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (hu.ixvoza.apps.widget.alertview.AlertView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (hu.ixvoza.apps.widget.alertview.AlertView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.fieldOneInput.setTag(null);
        this.fieldOneAlert.setTag(null);
        this.fieldTwoInput.setTag(null);
        this.fieldTwoAlert.setTag(null);
        this.fieldOneInputLayout.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback15 = new BindingClickListener(this, 1);
        mCallback16 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 still refreshes everything, because every read and write mask
                // in executeBindings includes that bit.
                mDirtyFlags = 0x100L;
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
    public void setSecondModel(SettingsViewModelHolder SecondModel) {
        // The second model is used only at tap time, so bit 0x40 is in no executeBindings mask and
        // triggers no view update.
        this.msecondModel = SecondModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFirstModel(SettingsViewModel2 FirstModel) {
        // Bit 0x80 is in every LiveData mask, so a new first model re-reads and re-registers all
        // six values.
        this.mfirstModel = FirstModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeFirstModelPrefix((LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeFirstModelFieldOneAlertLiveData((LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeFirstModelFieldOneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeFirstModelSubmit((LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeFirstModelFieldTwoAlertLiveData((LiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeFirstModelFieldTwoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. Returning true asks for a rebind, and the bit set
     * here chooses which views are refreshed.
     */
    private boolean onChangeFirstModelPrefix(LiveData<java.lang.String> FirstModelPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelFieldOneAlertLiveData(LiveData<java.lang.Boolean> FirstModelFieldOneAlertLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelFieldOneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FirstModelFieldOneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelSubmit(LiveData<java.lang.Boolean> FirstModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelFieldTwoAlertLiveData(LiveData<java.lang.Boolean> FirstModelFieldTwoAlertLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelFieldTwoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FirstModelFieldTwoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        SettingsViewModel2 firstModel = mfirstModel;
        java.lang.String firstModelPrefixGetValue = null;
        java.lang.Boolean firstModelFieldOneAlertLiveDataGetValue = null;
        java.lang.String firstModelFieldOneLiveDataGetValue = null;
        boolean firstModelSubmitGetValueBoolean = false;
        java.lang.Boolean firstModelFieldTwoAlertLiveDataGetValue = null;
        java.lang.String firstModelFieldTwoLiveDataGetValue = null;

        // 0x1bf is the union of the six LiveData bits with 0x80 and 0x100; it leaves out 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {

                // Example: if only the second input's LiveData fires, dirtyFlags is 0x20. Then
                // 0x20 & 0x181 is 0, so the prefix block is skipped, while 0x20 & 0x1a0 is
                // non-zero, so only the second text is re-read and set.
                if ((dirtyFlags & 0x181L) != 0) {
                        LiveData<java.lang.String> firstModelPrefix = null;
                        if (firstModel != null) {
                            // read firstModel.fieldOnePrefixLiveData
                            firstModelPrefix = firstModel.getFieldOnePrefixLiveData();
                        }
                        // Registering on every read moves the observer to whatever LiveData the
                        // current model returns; with no model the value stays null.
                        updateLiveDataRegistration(0, firstModelPrefix);
                        if (firstModelPrefix != null) {
                            firstModelPrefixGetValue = firstModelPrefix.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<java.lang.Boolean> firstModelFieldOneAlertLiveData = null;
                        if (firstModel != null) {
                            // read firstModel.fieldOneAlertLiveData
                            firstModelFieldOneAlertLiveData = firstModel.getFieldOneAlertLiveData();
                        }
                        updateLiveDataRegistration(1, firstModelFieldOneAlertLiveData);
                        if (firstModelFieldOneAlertLiveData != null) {
                            firstModelFieldOneAlertLiveDataGetValue = firstModelFieldOneAlertLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> firstModelFieldOneLiveData = null;
                        if (firstModel != null) {
                            // read firstModel.fieldOneLiveData
                            firstModelFieldOneLiveData = firstModel.getFieldOneLiveData();
                        }
                        updateLiveDataRegistration(2, firstModelFieldOneLiveData);
                        if (firstModelFieldOneLiveData != null) {
                            firstModelFieldOneLiveDataGetValue = firstModelFieldOneLiveData.getValue();
                        }
                }
                // The submit flag is read the same way, but it ends as a primitive boolean rather
                // than a nullable Boolean.
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<java.lang.Boolean> firstModelSubmit = null;
                        if (firstModel != null) {
                            // read firstModel.submitEnabled
                            firstModelSubmit = firstModel.isSubmitEnabled();
                        }
                        updateLiveDataRegistration(3, firstModelSubmit);
                        java.lang.Boolean firstModelSubmitGetValue = null;
                        if (firstModelSubmit != null) {
                            firstModelSubmitGetValue = firstModelSubmit.getValue();
                        }
                        // A missing LiveData or a null value unboxes to false, so the submit
                        // button stays disabled until the model supplies true.
                        firstModelSubmitGetValueBoolean = ViewDataBinding.safeUnbox(firstModelSubmitGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        LiveData<java.lang.Boolean> firstModelFieldTwoAlertLiveData = null;
                        if (firstModel != null) {
                            // read firstModel.fieldTwoAlertLiveData
                            firstModelFieldTwoAlertLiveData = firstModel.getFieldTwoAlertLiveData();
                        }
                        updateLiveDataRegistration(4, firstModelFieldTwoAlertLiveData);
                        if (firstModelFieldTwoAlertLiveData != null) {
                            firstModelFieldTwoAlertLiveDataGetValue = firstModelFieldTwoAlertLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> firstModelFieldTwoLiveData = null;
                        if (firstModel != null) {
                            // read firstModel.fieldTwoLiveData
                            firstModelFieldTwoLiveData = firstModel.getFieldTwoLiveData();
                        }
                        updateLiveDataRegistration(5, firstModelFieldTwoLiveData);
                        if (firstModelFieldTwoLiveData != null) {
                            firstModelFieldTwoLiveDataGetValue = firstModelFieldTwoLiveData.getValue();
                        }
                }
        }
        // Attached once per full rebind: the two click listeners and the text watchers that push
        // edits back through the inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelButton.setOnClickListener(mCallback16);
            // The three nulls leave out the before, on and after text callbacks; only the change
            // listener is passed.
            TextViewBindingAdapter.setTextWatcher(this.fieldOneInput, null, null, null, fieldOneCallback);
            TextViewBindingAdapter.setTextWatcher(this.fieldTwoInput, null, null, null, fieldTwoCallback);
            this.submitButton.setOnClickListener(mCallback15);
        }
        // The write masks match the read masks above, so each view is written only in a pass where
        // its value was read.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.fieldOneInput, firstModelFieldOneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setVisible(this.fieldOneAlert, firstModelFieldOneAlertLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.fieldTwoInput, firstModelFieldTwoLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter.setVisible(this.fieldTwoAlert, firstModelFieldTwoAlertLiveDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The prefix LiveData supplies the text shown before the first input inside its
            // layout.
            this.fieldOneInputLayout.setPrefixText(firstModelPrefixGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.submitButton.setEnabled(firstModelSubmitGetValueBoolean);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
            // Read at tap time; a tap before setSecondModel does nothing in either branch.
            SettingsViewModelHolder secondModel = msecondModel;
            boolean secondModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Cancel: the navigator tracks the event before the screen is dismissed.
            case 2: {
                // data binding null check
                secondModelJavaLangObjectNull = (secondModel) != (null);
                if (secondModelJavaLangObjectNull) {

                    secondModel.getNavigator().trackEvent();
                    secondModel.getNavigator().dismiss();
                }
                break;
            }
            // Submit: analytics and navigator tracking both run before submit is called on the
            // holder's own viewModel.
            case 1: {
                // data binding null check
                secondModelJavaLangObjectNull = (secondModel) != (null);
                if (secondModelJavaLangObjectNull) {

                    secondModel.settingsAnalyticsManager.trackSubmitClick();
                    secondModel.getNavigator().trackEvent();
                    secondModel.viewModel.submit();
                }
                break;
            }
        }
    }
}
