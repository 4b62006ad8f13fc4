/*
 * Binds the forced password change form. Five LiveData values from the error model drive the error
 * view's text and visibility, the two input texts and the submit button's enabled state, and
 * two-way listeners push edits back into the username and password LiveData. The bits in bitField0
 * are 0x1 password, 0x2 username error, 0x4 submit enabled, 0x8 has error and 0x10 username, one
 * per LiveData slot 0 to 4. The rest are 0x20 form model, 0x40 error model and 0x80 full
 * invalidate. LiveData changes arrive through onFieldChange and setters mark their own bits.
 * executeBindings consumes the bits and re-registers only the slots it reads, and the submit click
 * goes to the form model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import forcepasswordchange.LoginFormViewModel;
import loginpassword.LoginForcePasswordChangeFragment;
import viewadapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginForcePasswordChangeBinding extends InputFormBinding2 implements BindingClickListener.ClickHandler {

    /**
     * Views with ids but no binding expressions still need a slot. Each layout id here maps to its
     * index in the mapBindings array, 5 through 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__root, 5);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__vodafone, 6);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__card, 7);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__title, 8);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__new_password_input_container, 9);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__new_password_again_input_container, 10);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__min_length_requirement_icon, 11);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__min_length_requirement_label, 12);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__diverse_characters_requirement_icon, 13);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__diverse_characters_requirement_label, 14);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__passwords_match_requirement_icon, 15);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.login_force_password_change__passwords_match_requirement_label, 16);
    }

    // listeners
    public final View.OnClickListener mCallback0;
    // Structure that keeps track of dirty bit for each property
    public long bitField0 = -1;

    public LoginForcePasswordChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 4 are the tagged root and bound views, and 5 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LoginForcePasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five LiveData slots that executeBindings registers with
        // ids 0 to 4.
        super(bindingComponent, root, 5
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (hu.ixvoza.apps.widget.errorview.ErrorView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
        );
        // Only the bound views carried binding tags, so they are cleared after mapping. Tagging
        // the root with this binding lets it be looked up from the view.
        this.errorView.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        // Sets only 0x80, which every mask in executeBindings includes. The first pass therefore
        // reads all five LiveData values and attaches the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bitField0 = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 4 are password,
        // username error, submit enabled, has error and username, and each is handled by a method
        // that sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeErrorModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeErrorModelUsernameError((LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeErrorModelSubmitEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeErrorModelHasError((LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeErrorModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorModelPassword(MutableLiveData<java.lang.String> ErrorModelPassword, int fieldId) {
        // Only field id 0 marks the bit; that is the id a LiveData value change is reported with.
        // Returning true asks ViewDataBinding to schedule a rebind, and any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                bitField0 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModelUsernameError(LiveData<java.lang.String> ErrorModelUsernameError, int fieldId) {
        // Same rule as the password slot; bit 0x2 limits the next pass to the username error text.
        if (fieldId == 0) {
            synchronized (this) {
                bitField0 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModelSubmitEnabled(LiveData<java.lang.Boolean> ErrorModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                bitField0 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModelHasError(LiveData<java.lang.Boolean> ErrorModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                bitField0 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModelUsername(MutableLiveData<java.lang.String> ErrorModelUsername, int fieldId) {
        // Same rule; bit 0x10 limits the next pass to rewriting emailInput.
        if (fieldId == 0) {
            synchronized (this) {
                bitField0 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFormModel(@Nullable LoginForcePasswordChangeFragment FormModel) {
        this.mFormModel = FormModel;
        synchronized(this) {
            // Bit 0x20 is in no view mask (0xdf lacks it), so a new form model changes no view;
            // handleClick reads it at click time.
            bitField0 |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setErrorModel(@Nullable LoginFormViewModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new error model re-reads and re-registers
            // all five slots. For example, 0x40 & 0xc4 = 0x40 runs the submit-enabled block.
            bitField0 |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change reported meanwhile keeps its bit for the
            // next pass.
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        // All locals start as null or false. With a null errorModel, each slot is registered with
        // null, which drops its observer, and the views receive these defaults.
        LoginFormViewModel errorModel = mErrorModel;
        MutableLiveData<java.lang.String> errorModelPassword = null;
        LiveData<java.lang.String> errorModelUsernameError = null;
        LiveData<java.lang.Boolean> errorModelSubmitEnabled = null;
        LiveData<java.lang.Boolean> errorModelHasError = null;
        MutableLiveData<java.lang.String> errorModelUsername = null;
        java.lang.String errorModelPasswordData = null;
        java.lang.String errorModelUsernameErrorData = null;
        boolean errorModelSubmitEnabledData = false;
        java.lang.Boolean errorModelHasErrorData = null;
        java.lang.String errorModelUsernameData = null;

        // 0xdf is the union of the five LiveData masks (0xc1, 0xc2, 0xc4, 0xc8 and 0xd0), so the
        // reads are skipped when only 0x20 is set.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Example: typing a password sets its LiveData, onFieldChange sets 0x1, and 0x1 & 0xc1
            // runs this block. Further down, only the password text update runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (errorModel != null) {
                    // read errorModel.password
                    errorModelPassword = errorModel.getPassword();
                }
                // Registering before reading makes this binding observe the current LiveData
                // object. A different object from a new error model replaces the old observer in
                // slot 0.
                updateLiveDataRegistration(0, errorModelPassword);


                if (errorModelPassword != null) {
                    // read the current value of errorModel.password
                    errorModelPasswordData = errorModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (errorModel != null) {
                    // read errorModel.usernameError
                    errorModelUsernameError = errorModel.getUsernameError();
                }
                updateLiveDataRegistration(1, errorModelUsernameError);


                if (errorModelUsernameError != null) {
                    // read the current value of errorModel.usernameError
                    errorModelUsernameErrorData = errorModelUsernameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (errorModel != null) {
                    // read errorModel.submitEnabled
                    errorModelSubmitEnabled = errorModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(2, errorModelSubmitEnabled);


                // a missing value counts as false
                errorModelSubmitEnabledData = safeUnbox(errorModelSubmitEnabled != null ? errorModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (errorModel != null) {
                    // read errorModel.hasError
                    errorModelHasError = errorModel.getHasError();
                }
                updateLiveDataRegistration(3, errorModelHasError);


                // Kept as a boxed Boolean; a missing value is passed to setVisible as null.
                if (errorModelHasError != null) {
                    // read the current value of errorModel.hasError
                    errorModelHasErrorData = errorModelHasError.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (errorModel != null) {
                    // read errorModel.username
                    errorModelUsername = errorModel.getUsername();
                }
                updateLiveDataRegistration(4, errorModelUsername);


                if (errorModelUsername != null) {
                    // read the current value of errorModel.username
                    errorModelUsernameData = errorModelUsername.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // errorView shows the username error text, and its visibility follows hasError
            // separately below.
            this.errorView.setErrorText(errorModelUsernameErrorData);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter.setVisible(this.errorView, errorModelHasErrorData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writing a value back into the field it came from could loop with the text watcher.
            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            TextViewBindingAdapter.setText(this.emailInput, errorModelUsernameData);
        }
        // Text watchers and the click listener are attached only on a full invalidate. The
        // watchers call the inverse listeners below on every text change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            this.submitButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, errorModelPasswordData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.submitButton.setEnabled(errorModelSubmitEnabledData);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // formModel != null
        boolean formModelJavaLangObjectNull = false;
        // formModel
        LoginForcePasswordChangeFragment formModel = mFormModel;

        // With no form model the click is ignored. Otherwise the steps run in this order:
        // tracking, hiding the keyboard, then submit.
        formModelJavaLangObjectNull = (formModel) != (null);
        if (formModelJavaLangObjectNull) {




            formModel.loginAnalyticsManager.trackSubmit();
            formModel.mainNavigator.hideKeyboard();
            formModel.viewModel.submit();
        }
    }
    /**
     * Inverse listener for emailInput. It copies the field's text into errorModel.username, whose
     * observer then marks bit 0x10, and afterwards calls the model's two change hooks.
     */
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // errorModel.username
            MutableLiveData<String> errorModelUsername = null;
            // errorModel != null
            boolean errorModelJavaLangObjectNull = false;
            // errorModel.username != null
            boolean errorModelUsernameJavaLangObjectNull = false;
            // errorModel
            LoginFormViewModel errorModel = mErrorModel;


            errorModelJavaLangObjectNull = (errorModel) != (null);
            if (errorModelJavaLangObjectNull) {




                // A null username LiveData skips the write, but both hooks still run.
                errorModelUsername = errorModel.getUsername();

                errorModelUsernameJavaLangObjectNull = (errorModelUsername) != (null);
                if (errorModelUsernameJavaLangObjectNull) {




                    errorModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
                // An edited confirmation refreshes its match, clears the refusal and enables the button again.
                errorModel.onConfirmPasswordChanged();
                errorModel.onReset();
            }
        }
    };
    /**
     * Mirror of usernameListener for passwordInput and errorModel.password (bit 0x1), with
     * onInputChanged as its first hook.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // errorModel.password
            MutableLiveData<String> errorModelPassword = null;
            // errorModel != null
            boolean errorModelJavaLangObjectNull = false;
            // errorModel.password != null
            boolean errorModelPasswordJavaLangObjectNull = false;
            // errorModel
            LoginFormViewModel errorModel = mErrorModel;


            errorModelJavaLangObjectNull = (errorModel) != (null);
            if (errorModelJavaLangObjectNull) {




                // As above, a null password LiveData skips only the write.
                errorModelPassword = errorModel.getPassword();

                errorModelPasswordJavaLangObjectNull = (errorModelPassword) != (null);
                if (errorModelPasswordJavaLangObjectNull) {




                    errorModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
                // An edited password refreshes its checks, clears the refusal and enables the button again.
                errorModel.onInputChanged();
                errorModel.onReset();
            }
        }
    };

    /**
     * Inflates R.layout.fragment_login_force_password_change. With attachToRoot false, root only supplies layout params.
     */
    public static LoginForcePasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns this concrete class for the force password change layout;
        // attachToRoot true also adds the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_force_password_change, root, attachToRoot);
    }
}
