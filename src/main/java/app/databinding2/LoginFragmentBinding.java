/*
 * Binds the login screen to two sources: the LoginFragment in mViewModel, which supplies the terms
 * text and both field hints, and the LoginViewModelApi in mListener, which supplies username,
 * password, login-in-progress and password-visibility values. Each LiveData has an observer slot 0
 * to 6, and a change to it sets bit 1 << slot in mDirtyFlags; setting the fragment or the
 * listener, or invalidating, sets 128, 256 or 512. executeBindings reads only values whose bits
 * are dirty and touches only their views. Field edits flow back through inverse listeners into the
 * listener's MutableLiveData, and the register click reaches the fragment through handleClick.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import app.ui.screens.LoginFragment;
import app.ui.screens.LoginViewModelApi;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.errorview.ErrorView;
import hu.ixvoza.apps.widget.simpleswitch.SimpleSwitch;

/**
 * D: LoginFragment
 * D: LoginViewModelApi
 */
public class LoginFragmentBinding
extends FormScreenBinding
implements BindingClickListener.ClickHandler {
    /**
     * Maps the layout ids of views that have no expressions to bindings indexes 15 to 23, so
     * mapBindings places them after slots 0 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 terms, 2 password, 4 username hint, 8 login in progress, 16 password visible,
     * 32 password hint, 64 username; each of these is 1 << its LiveData slot. Then 128 fragment,
     * 256 listener, 512 full invalidate.
     */
    public long mDirtyFlags;
    @NonNull
    public final View.OnClickListener mboundView110;
    /**
     * Inverse listener for the field in bindings slot 5: it copies that field's text into the
     * listener's username LiveData.
     */
    public InverseBindingListener mboundView11androidTextAttrChanged;
    /**
     * Inverse listener for the field in slot 7, feeding the listener's password LiveData.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged;
    // Views the expressions use under their own names; each is a slot the base also holds
    // (password 7/6, username 5/4, register link 14, as LoginFragment reads them).
    private final View mboundView10;
    private final View headerContainer;
    private final View valueView;
    private final View subtitleView;
    private final View iconView;
    private final View hintView;
    private final View submitButton;
    private final TextInputEditText mboundView5;
    private final TextInputLayout mboundView6;
    private final TextInputEditText mboundView9;
    private final TextInputLayout mboundView9Layout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.login__constraint_root, 15);
        sViewsWithIds.put(R.id.login__vodafone, 16);
        sViewsWithIds.put(R.id.login__card, 17);
        sViewsWithIds.put(R.id.login__animation, 18);
        sViewsWithIds.put(R.id.login__animation_completed, 19);
        sViewsWithIds.put(R.id.login__barrier, 20);
        sViewsWithIds.put(R.id.login__progress_message, 21);
        sViewsWithIds.put(R.id.login__remember_me_switch, 22);
        sViewsWithIds.put(R.id.login__forgotten_password_link_text, 23);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 24 is the total slot count: slots 0 to 14 plus the 9 id-only views from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 7 reserves observer slots 0 to 6, the ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 7, (LottieAnimationView) bindings[18], (LottieAnimationView) bindings[19], (ConstraintLayout) bindings[1],
                (Barrier) bindings[20], (CardView) bindings[17], (ConstraintLayout) bindings[15], (ErrorView) bindings[3], (TextView) bindings[23],
                (TextView) bindings[9], (Button) bindings[8], (ConstraintLayout) bindings[2], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6], (TextView) bindings[21], (SimpleSwitch) bindings[22], (TextView) bindings[10], (View) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[14], (TextView) bindings[13], (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4], (ImageView) bindings[16]);
        this.mboundView10 = (View) bindings[10];
        this.headerContainer = (View) bindings[2];
        this.valueView = (View) bindings[8];
        this.subtitleView = (View) bindings[9];
        this.iconView = (View) bindings[12];
        this.hintView = (View) bindings[13];
        this.submitButton = (View) bindings[8];
        this.mboundView5 = (TextInputEditText) bindings[7];
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView9 = (TextInputEditText) bindings[5];
        this.mboundView9Layout = (TextInputLayout) bindings[4];
        this.mboundView11androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // The edited text is written only when both the listener and its username LiveData
                // exist; otherwise the edit stays in the view alone.
                String text = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.mboundView9);
                LoginViewModelApi listener = LoginFragmentBinding.this.mListener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    androidx.lifecycle.MutableLiveData<String> usernameInput = listener.getUsernameInput();
                    if (usernameInput != null) {
                        usernameInput.setValue(text);
                    }
                }
            }
        };
        this.mboundView5androidTextAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.mboundView5);
                LoginViewModelApi listener = LoginFragmentBinding.this.mListener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    androidx.lifecycle.MutableLiveData<String> passwordInput = listener.getPasswordInput();
                    if (passwordInput != null) {
                        passwordInput.setValue(text);
                    }
                }
            }
        };
        // Non-zero until invalidateAll below sets 512, so hasPendingBindings reports true
        // throughout construction.
        this.mDirtyFlags = -1L;
        this.mboundView10.setTag(null);
        this.errorView.setTag(null);
        this.valueView.setTag(null);
        this.submitButton.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.recurringLabel.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.divider.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView9Layout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.mboundView110 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Order matters: analytics and hiding the bottom bar run before the viewModel check. With
        // an uninitialized viewModel they still happen and the throw follows. A null fragment
        // makes the click a no-op.
        LoginFragment fragment = this.mViewModel;
        if (fragment != null) {
            fragment.getLoginAnalyticsManager().trackRegisterClick();
            fragment.getMainNavigator().hideBottomBar();
            LoginViewModelApi viewModel = fragment.viewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.onRegisterClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginFragment fragment = this.mViewModel;
        LoginViewModelApi listener = this.mListener;
        SpannableString termsText;
        String usernameHint;
        String passwordHint;
        // 0x2A5 is 512 | 128 | 32 | 4 | 1, which covers anything that can change a
        // fragment-sourced value. Each inner mask adds one value's own bit; for example 0x281 =
        // 512 | 128 | 1 for the terms text.
        if ((dirtyFlags & 0x2A5L) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData termsData = fragment != null ? fragment.termsText : null;
                // Registers slot 0 on the current LiveData and drops the observer on any earlier
                // one. A null fragment unregisters the slot, so a stale LiveData stops setting bit
                // 1.
                this.updateLiveDataRegistration(0, termsData);
                termsText = termsData != null ? (SpannableString) termsData.getValue() : null;
            } else {
                termsText = null;
            }
            if ((dirtyFlags & 0x284L) != 0L) {
                LiveData usernameHintData = fragment != null ? fragment.usernamePlaceholder : null;
                this.updateLiveDataRegistration(2, usernameHintData);
                usernameHint = usernameHintData != null ? (String) usernameHintData.getValue() : null;
            } else {
                usernameHint = null;
            }
            if ((dirtyFlags & 0x2A0L) != 0L) {
                LiveData passwordHintData = fragment != null ? fragment.passwordPlaceholder : null;
                this.updateLiveDataRegistration(5, passwordHintData);
                passwordHint = passwordHintData != null ? (String) passwordHintData.getValue() : null;
            } else {
                passwordHint = null;
            }
        } else {
            passwordHint = null;
            termsText = null;
            usernameHint = null;
        }
        String password;
        Boolean loginInProgress;
        boolean formVisible;
        Boolean passwordVisible;
        String username;
        // 0x35A is 512 | 256 | 64 | 16 | 8 | 2, the listener-sourced values. Example: setListener
        // alone leaves the flags at 256. Since 256 & 0x302, 0x308, 0x310 and 0x340 are all
        // non-zero, all four listener values are re-read. Since 256 & 0x2A5 is 0, the fragment
        // values are not.
        if ((dirtyFlags & 0x35AL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData passwordData = listener != null ? listener.getPasswordInput() : null;
                this.updateLiveDataRegistration(1, passwordData);
                password = passwordData != null ? (String) passwordData.getValue() : null;
            } else {
                password = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<Boolean> loginInProgressData = listener != null ? listener.getLoginInProgress() : null;
                this.updateLiveDataRegistration(3, loginInProgressData);
                loginInProgress = loginInProgressData != null ? loginInProgressData.getValue() : null;
                // A null or absent loginInProgress unboxes to false, so formVisible becomes true
                // and the disabled-state views show.
                formVisible = !ViewDataBinding.safeUnbox(loginInProgress);
            } else {
                loginInProgress = null;
                // false is only a placeholder here: the views that use formVisible are updated
                // only under 0x308, which is the branch just skipped.
                formVisible = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<Boolean> passwordVisibleData = listener != null ? listener.getPasswordVisible() : null;
                this.updateLiveDataRegistration(4, passwordVisibleData);
                passwordVisible = passwordVisibleData != null ? passwordVisibleData.getValue() : null;
            } else {
                passwordVisible = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData usernameData = listener != null ? listener.getUsernameInput() : null;
                this.updateLiveDataRegistration(6, usernameData);
                username = usernameData != null ? (String) usernameData.getValue() : null;
            } else {
                username = null;
            }
        } else {
            username = null;
            loginInProgress = null;
            passwordVisible = null;
            password = null;
            formVisible = false;
        }
        // mboundView10 follows loginInProgress while the other views follow its inverse, so exactly
        // one group shows once the value is known.
        if ((dirtyFlags & 0x308L) != 0L) {
            viewhelpers.ViewAdapters.setVisible(this.mboundView10, loginInProgress);
            viewhelpers.ViewAdapters.setVisible(this.valueView, formVisible);
            viewhelpers.ViewAdapters.setVisible(this.headerContainer, formVisible);
            viewhelpers.ViewAdapters.setVisible(this.iconView, formVisible);
            viewhelpers.ViewAdapters.setVisible(this.subtitleView, formVisible);
            viewhelpers.ViewAdapters.setVisible(this.hintView, formVisible);
            viewhelpers.ViewAdapters.setVisible(this.divider, formVisible);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // A missing fragment or terms LiveData passes null to setSpannableErrorText.
            this.errorView.setSpannableErrorText(termsText);
        }
        // The click listener and both text watchers attach once, on a full invalidate; later
        // rebinds leave them in place.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.submitButton.setOnClickListener(this.mboundView110);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, this.mboundView11androidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches. So the
        // value the inverse listener just pushed into the LiveData comes back without resetting
        // the field or looping.
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, password);
        }
        if ((dirtyFlags & 0x2A0L) != 0L) {
            this.mboundView6.setHint(passwordHint);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // recurringLabel's visibility follows the raw password-visible Boolean, so a null
            // value reaches setVisible unchanged.
            viewhelpers.ViewAdapters.setVisible(this.recurringLabel, passwordVisible);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, username);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            this.mboundView9Layout.setHint(usernameHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 512 lies inside every mask, so the next executeBindings re-reads
            // every value and reattaches the listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to bit 1 << localFieldId, matching the registrations in executeBindings.
        // Only fieldId 0 counts as a change, and returning true is what makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0: {
                object = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                object = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                object = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                object = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                object = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setListener(@Nullable LoginViewModelApi loginViewModelApi) {
        // Only bit 256 is set here; the registrations for slots 1, 3, 4 and 6 move to the new
        // listener's LiveData in the next executeBindings.
        this.mListener = loginViewModelApi;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(76);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginFragment loginFragment) {
        // Bit 128 moves the terms text and both hints (slots 0, 2 and 5) onto the new fragment's
        // LiveData at the next rebind. The click handler reads the fragment directly at click
        // time.
        this.mViewModel = loginFragment;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }
}
