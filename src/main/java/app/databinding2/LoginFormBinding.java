/*
 * Declares the binding for a form with two text inputs, each with an alert view, and two buttons,
 * backed by two settings models. The same views are exposed once under login names and once under
 * the contact form's names. Subclasses implement both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.widget.alertview.AlertView;
import app.ui.callbacks2.SettingsViewModel2;
import app.ui.callbacks2.SettingsViewModelHolder;

public abstract class LoginFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button btnForgotPassword;

    public final Button btnForgotUsername;

    public final TextInputEditText mboundView1;

    public final AlertView mboundView10;

    public final TextInputEditText mboundView3;

    public final AlertView mboundView6;

    /**
     * This ConstraintLayout comes from the root argument and is separate from _root, which the
     * superclass keeps.
     */
    public final ConstraintLayout root;

    public final TextInputLayout usernameLayout;

    /** The contact form's names for the views above (SettingsPersonalInfoContactBinding reads these). */
    public final Button cancelButton;
    public final Button submitButton;
    public final TextInputEditText fieldOneInput;
    public final AlertView fieldOneAlert;
    public final TextInputLayout fieldOneInputLayout;
    public final TextInputEditText fieldTwoInput;
    public final AlertView fieldTwoAlert;

    public SettingsViewModelHolder msecondModel;

    public SettingsViewModel2 mfirstModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button forgotPassword,
                            TextInputEditText password, AlertView passwordAlert, TextInputLayout passwordLayout,
                            TextInputEditText username, AlertView usernameAlert, TextInputLayout usernameLayout,
                            ConstraintLayout root, Button forgotUsername) {
        // passwordLayout has no field of its own; it is kept only as fieldOneInputLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgotPassword = forgotPassword;
        // The mboundView fields map as follows: 1 is the password input, 10 is its alert, 3 is the
        // username input and 6 is its alert.
        this.mboundView1 = password;
        this.mboundView10 = passwordAlert;
        this.mboundView3 = username;
        this.mboundView6 = usernameAlert;
        // usernameLayout has no contact form alias, unlike the password layout.
        this.usernameLayout = usernameLayout;
        this.root = root;
        this.btnForgotUsername = forgotUsername;
        // The contact names point at the same objects: cancelButton is the forgot-password button,
        // submitButton is the forgot-username button, fieldOne is the password input and its
        // alert, and fieldTwo is the username input and its alert.
        this.cancelButton = forgotPassword;
        this.submitButton = forgotUsername;
        this.fieldOneInput = password;
        this.fieldOneAlert = passwordAlert;
        this.fieldOneInputLayout = passwordLayout;
        this.fieldTwoInput = username;
        this.fieldTwoAlert = usernameAlert;
    }

    /**
     * msecondModel holds the view model holder and mfirstModel holds the settings model; both are
     * null until assigned.
     */
    public SettingsViewModelHolder getSecondModel() {
        return msecondModel;
    }

    public abstract void setSecondModel(SettingsViewModelHolder secondStep);

    public SettingsViewModel2 getFirstModel() {
        return mfirstModel;
    }

    public abstract void setFirstModel(SettingsViewModel2 firstStep);
}
