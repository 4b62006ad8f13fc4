/*
 * Abstract binding for a form with email and password inputs and their layouts, three alert views,
 * a checkbox, a link text, and a button container with submit and secondary buttons. It takes
 * three separately settable inputs: an AddNewCardFragment as view model, an AddNewCardModel as
 * model and an AddNewCard as error model. Concrete subclasses implement the three setters, and
 * each getter returns its field, which is null until set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.AddNewCardModel;
import addcard.AddNewCardFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import hu.ixvoza.apps.widget.alertview.AlertView;
import payments.card.AddNewCard;

public abstract class FormAlertBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Public and mutable, so getViewModel returns whatever was stored last, whether by a setter or
     * by a direct assignment.
     */
    public AddNewCardFragment viewModel;

    public AddNewCardModel model;

    /**
     * Has its own setter, so error state can change without replacing model.
     */
    public AddNewCard errorModel;

    /**
     * Every view field is final and fixed at construction, so the binding uses the same view
     * objects for its whole life.
     */
    public final Button submitButton;
    public final AlertView alertTop;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final AlertView alertBottom;
    public final TextInputEditText passwordEdit;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout buttonContainer;
    public final Button secondaryButton;
    public final AlertView alertMiddle;
    public final CheckBox checkBox;
    public final TextView linkText;

    static {
        NONE = 0;
    }

    /**
     * Twelve views follow the three base arguments and are stored in the order given; none is
     * checked for null.
     */
    public FormAlertBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Button submitButton, final AlertView alertTop, final TextInputEditText emailEdit, final TextInputLayout emailLayout, final AlertView alertBottom, final TextInputEditText passwordEdit, final TextInputLayout passwordLayout, final ConstraintLayout buttonContainer, final Button secondaryButton, final AlertView alertMiddle, final CheckBox checkBox, final TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.alertTop = alertTop;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.alertBottom = alertBottom;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.buttonContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        this.alertMiddle = alertMiddle;
        this.checkBox = checkBox;
        this.linkText = linkText;
    }

    public AddNewCardFragment getViewModel() {
        return viewModel;
    }

    /**
     * Only the contract is declared here; when the views refresh after a call is up to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable AddNewCardFragment viewModel);

    public AddNewCardModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable AddNewCardModel model);

    public AddNewCard getErrorModel() {
        return errorModel;
    }

    /**
     * Accepts null, which clears the error model as far as getErrorModel is concerned.
     */
    public abstract void setErrorModel(@Nullable AddNewCard errorModel);

}
