/*
 * Abstract base holding a layout's title text and action button, plus two model fields: a button
 * model typed as the login error details fragment and a text action model. Subclasses implement
 * both setters, and the getters return the stored fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import loginerror.LoginErrorDetailsFragment;
import errordetails.TextActionModel;

public abstract class TextButtonBaseBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final Button actionButton;
    public final TextView titleText;
    protected LoginErrorDetailsFragment buttonModel;
    /**
     * Both model fields are protected so the subclass setters can fill them. Each stays null until
     * its setter runs.
     */
    protected TextActionModel textModel;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The constructor takes the title text before the button, the reverse of the field declaration
     * order.
     */
    public TextButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
    public LoginErrorDetailsFragment getButtonModel() {
        return buttonModel;
    }

    public abstract void setButtonModel(LoginErrorDetailsFragment buttonModel);

    public TextActionModel getTextModel() {
        return textModel;
    }

    public abstract void setTextModel(TextActionModel textModel);
}
