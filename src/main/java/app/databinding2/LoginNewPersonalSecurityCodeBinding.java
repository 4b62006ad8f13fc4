/*
 * Binds the screen for choosing a new personal security code. Two code inputs, an error view and a
 * submit button follow five LiveData values of a SecurityCodeViewModel, and edits in either input
 * are written back to that view model. executeBindings registers each LiveData in its own slot, 0
 * to 4, and pushes the values into the views. The two InverseBindingListener fields, attached as
 * text watchers on the full pass, copy typed text into the view model and call resetErrors. A
 * LiveData emission reaches onFieldChange, which sets that slot's dirty bit, and the next pass
 * updates only the views tied to that bit. A submit click goes to the LoginNewSecurityCodeFragment
 * controller, which tracks it, hides the keyboard and calls submit on its own view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import analytics.LoginAnalyticsManager;
import loginsecuritycode.LoginNewSecurityCodeFragment;
import securitycode.SecurityCodeViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.errorview.ErrorView;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginNewPersonalSecurityCodeBinding extends ErrorFormBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that have no binding expression to slots 5 to 14 of the views
     * array, so mapBindings can still find them.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener clickListener;
    public InverseBindingListener newCodeCallback;
    public InverseBindingListener againCodeCallback;
    /**
     * Bits 0x01 new code, 0x02 error text, 0x04 repeated code, 0x08 submit enabled and 0x10 error
     * visible (one per LiveData slot 0 to 4), then 0x20 controller, 0x40 view model and 0x80 full
     * rebind.
     */
    public long dirtyFlags;
    // The error view and the two code fields, the base's errorView, passwordField (new code,
    // container 9) and emailField (repeated code, container 10).
    private final ErrorView errorInput;
    private final TextInputEditText newCodeInput;
    private final TextInputEditText againCodeInput;

    public LoginNewPersonalSecurityCodeBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the tagged views fill 0 to 4, and VIEW_IDS places the rest at 5 to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
    }

    private LoginNewPersonalSecurityCodeBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 5 after view is the count of observed fields, which matches LiveData slots 0 to 4
        // used in executeBindings and onFieldChange.
        super(bindingComponent, view, 5, (CardView) views[7], (ErrorView) views[1], (TextInputEditText) views[3], (TextInputLayout) views[10], (TextInputEditText) views[2], (TextInputLayout) views[9], (ConstraintLayout) views[5], (Button) views[4], (ImageView) views[11], (TextView) views[12], (ImageView) views[13], (TextView) views[14], (TextView) views[8], (ImageView) views[6]);
        this.errorInput = (ErrorView) views[1];
        this.newCodeInput = (TextInputEditText) views[2];
        this.againCodeInput = (TextInputEditText) views[3];
        this.newCodeCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the field's current text as a String. The text is written only when a view
                // model is set.
                String text = TextViewBindingAdapter.getTextString(LoginNewPersonalSecurityCodeBinding.this.newCodeInput);
                SecurityCodeViewModel viewModel = LoginNewPersonalSecurityCodeBinding.this.viewModel;
                boolean hasLiveData = true;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> liveData = viewModel.getNewSecurityCode();
                    // A null MutableLiveData skips the write, but errors are still cleared below.
                    if (liveData == null) {
                        hasLiveData = false;
                    }
                    // Writing the value makes the LiveData emit, which sets bit 0x01, and the next
                    // pass writes the text back into this field. TextViewBindingAdapter.setText
                    // leaves the field alone when the text is equal to what it already shows.
                    if (hasLiveData)
                        liveData.setValue(text);
                    // An edited code clears the refusal and enables saving again.
                    viewModel.resetErrors();
                }
            }
        };
        this.againCodeCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Same flow as the new-code callback, applied to the repeated code: its
                // MutableLiveData (slot 2, bit 0x04) followed by resetErrors.
                String text = TextViewBindingAdapter.getTextString(LoginNewPersonalSecurityCodeBinding.this.againCodeInput);
                SecurityCodeViewModel viewModel2 = LoginNewPersonalSecurityCodeBinding.this.viewModel;
                boolean hasLiveData = true;
                if (viewModel2 != null) {
                    androidx.lifecycle.MutableLiveData<String> liveData2 = viewModel2.getNewSecurityCodeAgain();
                    if (liveData2 == null) {
                        hasLiveData = false;
                    }
                    if (hasLiveData)
                        liveData2.setValue(text);
                    viewModel2.resetErrors();
                }
            }
        };
        // invalidateAll below overwrites this, leaving only the full-rebind bit 0x80.
        this.dirtyFlags = -1L;

        this.errorInput.setTag(null);
        this.newCodeInput.setTag(null);
        this.againCodeInput.setTag(null);
        this.submitButton.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener with id 1, used only by the submit button.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.login_new_personal_security_code__root, 5);
        VIEW_IDS.put(R.id.login_new_personal_security_code__vodafone, 6);
        VIEW_IDS.put(R.id.login_new_personal_security_code__card, 7);
        VIEW_IDS.put(R.id.login_new_personal_security_code__title, 8);
        VIEW_IDS.put(R.id.login_new_personal_security_code__new_security_code_input_container, 9);
        VIEW_IDS.put(R.id.login_new_personal_security_code__new_security_code_again_input_container, 10);
        VIEW_IDS.put(R.id.login_new_personal_security_code__security_code_format_requirement_icon, 11);
        VIEW_IDS.put(R.id.login_new_personal_security_code__security_code_format_requirement_label, 12);
        VIEW_IDS.put(R.id.login_new_personal_security_code__security_codes_match_requirement_icon, 13);
        VIEW_IDS.put(R.id.login_new_personal_security_code__security_codes_match_requirement_label, 14);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        // With no controller set the click is ignored.
        LoginNewSecurityCodeFragment controller = this.controller;
        boolean controllerNotNull = controller != null;
        if (controllerNotNull) {
            LoginAnalyticsManager loginAnalyticsManager = controller.loginAnalyticsManager;
            // The controller's analytics manager and view model must be set before the button is
            // pressed, or the click throws UninitializedPropertyAccessException. The analytics
            // check runs first, before the keyboard is hidden or submit is called.
            if (loginAnalyticsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginAnalyticsManager");
                throw null;
            }
            loginAnalyticsManager.trackSubmit();
            controller.mainNavigator.hideKeyboard();

            SecurityCodeViewModel controllerViewModel = controller.viewModel;
            if (controllerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            controllerViewModel.submit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelNewSecurityCode;
        boolean viewModelIsSubmitButtonEnable;
        String viewModelAgainSecurityCode;
        String viewModelErrorInputText;
        Boolean viewModelErrorInputVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: setSecondPresenter sets 0x40, which is in every mask from 0xC1 to 0xD0, so all
        // five LiveData are re-registered against the new view model and read. A later error-text
        // emission sets only 0x02, so only the 0xC2 block and setErrorText run.
        SecurityCodeViewModel viewModel = this.viewModel;
        viewModelNewSecurityCode = null;
        viewModelIsSubmitButtonEnable = false;
        viewModelAgainSecurityCode = null;
        viewModelErrorInputText = null;
        viewModelErrorInputVisible = null;
        // 0xDF covers every bit except 0x20: the controller is read only in handleClick, and no
        // view depends on it.
        if ((0x00DF & dirtyFlags) != 0) {


            if ((dirtyFlags & 0x00C1) != 0) {
                LiveData<String> newSecurityCodeData = (viewModel != null ? viewModel.getNewSecurityCode() : null);
                // Moves slot 0's observer to this LiveData and drops the previous one. Passing
                // null, when there is no view model, stops observing.
                updateLiveDataRegistration(0, newSecurityCodeData);

                if (newSecurityCodeData != null) {
                    viewModelNewSecurityCode = newSecurityCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x00C2) != 0) {
                LiveData<String> errorTextData = (viewModel != null ? viewModel.getErrorText() : null);
                updateLiveDataRegistration(1, errorTextData);

                if (errorTextData != null) {
                    viewModelErrorInputText = errorTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x00C4) != 0) {
                LiveData<String> againSecurityCodeData = (viewModel != null ? viewModel.getNewSecurityCodeAgain() : null);
                updateLiveDataRegistration(2, againSecurityCodeData);

                if (againSecurityCodeData != null) {
                    viewModelAgainSecurityCode = againSecurityCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x00C8) != 0) {
                LiveData<Boolean> submitEnabledData = (viewModel != null ? viewModel.getSubmitEnabled() : null);
                updateLiveDataRegistration(3, submitEnabledData);

                // safeUnbox turns a null value into false, so the button stays disabled until the
                // view model supplies true.
                viewModelIsSubmitButtonEnable = ViewDataBinding.safeUnbox((submitEnabledData != null ? submitEnabledData.getValue() : null));
            }
            if ((dirtyFlags & 0x00D0) != 0) {
                LiveData<Boolean> errorVisibleData = (viewModel != null ? viewModel.getErrorVisible() : null);
                updateLiveDataRegistration(4, errorVisibleData);

                if (errorVisibleData != null) {
                    viewModelErrorInputVisible = errorVisibleData.getValue();
                }
            }
        }
        // Each view is set only when its bit is dirty, so fields whose data did not change keep
        // their current content.
        if ((0x00C2 & dirtyFlags) != 0) {
            this.errorInput.setErrorText(viewModelErrorInputText);
        }
        if ((0x00D0 & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.errorInput, viewModelErrorInputVisible);
        }
        if ((0x00C1 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.newCodeInput, viewModelNewSecurityCode);
        }
        // The text watchers and the submit listener are attached only on the full pass (0x80),
        // never on passes caused by data changes.
        if ((0x0080 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput, null, null, null, this.newCodeCallback);
            TextViewBindingAdapter.setTextWatcher(this.againCodeInput, null, null, null, this.againCodeCallback);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((0x00C4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.againCodeInput, viewModelAgainSecurityCode);
        }
        if ((0x00C8 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(viewModelIsSubmitButtonEnable);
        }
    }


    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        // fieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
        // request a rebind for the bit the helper set.
        switch (fieldId) {
            case 0:
                return onFieldNewCodeChanged((androidx.lifecycle.MutableLiveData<String>) obj, fieldChangeId);
            case 1:
                return onFieldErrorTextChanged((LiveData<String>) obj, fieldChangeId);
            case 2:
                return onFieldAgainCodeChanged((androidx.lifecycle.MutableLiveData<String>) obj, fieldChangeId);
            case 3:
                return onFieldIsSubmitButtonEnableChanged((LiveData<Boolean>) obj, fieldChangeId);
            case 4:
                return onFieldErrorInputVisible((LiveData<Boolean>) obj, fieldChangeId);
            default:
        }
        return false;
    }

    /**
     * All five helpers follow one rule: a change id of 0 sets the slot's bit under the lock and
     * returns true. Any other id sets nothing and returns false, so no rebind follows.
     */
    private boolean onFieldAgainCodeChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0004L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldErrorInputVisible(LiveData<Boolean> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0010L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldIsSubmitButtonEnableChanged(LiveData<Boolean> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0008L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldErrorTextChanged(LiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0002L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldNewCodeChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0001L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

	@Override
	public void setFirstPresenter(LoginNewSecurityCodeFragment firstPresenter) {
		this.controller = firstPresenter;
		synchronized (this) {
			// Bit 0x20 is outside executeBindings' 0xDF mask, so this rebind updates no view;
			// handleClick reads the new controller on the next click.
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(57);
		requestRebind();

	}

	@Override
	public void setSecondPresenter(SecurityCodeViewModel secondPresenter) {
		this.viewModel = secondPresenter;
		synchronized (this) {
			// Bit 0x40 makes the next pass re-register and read all five LiveData of the new view
			// model.
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(76);
		requestRebind();

	}


    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            // Only 0x80 is set, but every mask in executeBindings includes it, so the pass
            // re-reads all LiveData and reattaches the watchers and the listener.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates R.layout.fragment_login_new_personal_security_code. With attachToRoot false, root only supplies layout params.
     */
    public static LoginNewPersonalSecurityCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_new_personal_security_code, root, attachToRoot);
    }
}
