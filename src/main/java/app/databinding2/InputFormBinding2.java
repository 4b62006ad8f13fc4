/*
 * Declares a binding over a sign-in style form with email and password inputs and their layouts,
 * clear and toggle icons, an error view, a logo and a submit button under a ConstraintLayout. It
 * holds a form model and an error model for subclasses, which must supply both setters. The
 * getters return those fields unchanged, or null before a setter runs. Every stored view reference
 * is final and set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.errorview.ErrorView;
import forcepasswordchange.LoginFormViewModel;
import loginpassword.LoginForcePasswordChangeFragment;

public abstract class InputFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Stays null until a subclass's setFormModel stores a value, and getFormModel returns it as
     * is.
     */
    protected LoginForcePasswordChangeFragment mFormModel;
    /**
     * Stays null until a subclass's setErrorModel stores a value, and getErrorModel returns it as
     * is.
     */
    protected LoginFormViewModel mErrorModel;
    public final ImageView logoView;
    public final ErrorView errorView;
    public final android.widget.ImageView clearIcon;

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    public final android.widget.ImageView toggleIcon;

    public final ConstraintLayout rootLayout;

    public final Button submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order must match the concrete subclass's call. Many parameters share the TextView
     * or ImageView type, so a swap would still compile but wire the wrong view into a field.
     */
    public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, android.widget.ImageView logoView, android.widget.TextView textView,
                                ErrorView errorView, android.widget.ImageView clearIcon, android.widget.TextView textView2, com.google.android.material.textfield.TextInputEditText emailInput,
                                com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputEditText passwordInput,
                                com.google.android.material.textfield.TextInputLayout passwordLayout, android.widget.ImageView toggleIcon, android.widget.TextView textView5,
                                ConstraintLayout rootLayout, Button submitButton, android.widget.TextView textView7,
                                android.widget.ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.logoView = logoView;
        this.errorView = errorView;
        this.clearIcon = clearIcon;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.toggleIcon = toggleIcon;

        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

    public LoginForcePasswordChangeFragment getFormModel() {
        return mFormModel;
    }

    public abstract void setFormModel(LoginForcePasswordChangeFragment formModel);

    public LoginFormViewModel getErrorModel() {
        return mErrorModel;
    }

    public abstract void setErrorModel(LoginFormViewModel errorModel);
}
