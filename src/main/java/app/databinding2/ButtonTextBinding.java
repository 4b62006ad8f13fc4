/*
 * Abstract data-binding holder for a layout with two buttons, an auto-ellipsizing text view and a
 * plain text view. A concrete subclass implements setModel to store a ButtonsViewModel, and
 * getModel returns that stored value.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import buttons.ButtonsViewModel;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Stays null until a setModel implementation assigns it; getModel returns it as it is.
     */
    public ButtonsViewModel model;

    public final Button primaryButton;
    public final Button secondaryButton;
    public final AutoEllipsizeTextView autoEllipsizeText;
    public final TextView text;

    static {
        NONE = 0;
    }

    /**
     * The four views are stored exactly as passed, with no null checks; the first three arguments
     * go to ViewDataBinding.
     */
    public ButtonTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Button primaryButton, final Button secondaryButton, final AutoEllipsizeTextView autoEllipsizeText, final TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.autoEllipsizeText = autoEllipsizeText;
        this.text = text;
    }

    public ButtonsViewModel getModel() {
        return model;
    }

    /**
     * Accepts null, in which case getModel also returns null once the subclass has stored it.
     */
    public abstract void setModel(@Nullable ButtonsViewModel model);

}
