/*
 * Abstract base holding a layout's two buttons, its auto-ellipsizing message text and a message
 * model. Subclasses implement setModel, and getModel returns whatever the model field currently
 * holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.models.MessageModel;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final Button firstButton;
    public final Button secondButton;
    public final AutoEllipsizeTextView messageText;
    /**
     * Protected so that a subclass's setModel can fill the field that getModel returns. It stays
     * null until then.
     */
    protected MessageModel model;

    static {
        INITIAL_VALUE = 0;
    }

    public ButtonPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , AutoEllipsizeTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }
    public MessageModel getModel() {
        return model;
    }

    public abstract void setModel(MessageModel model);
}
