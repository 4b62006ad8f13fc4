/*
 * Abstract base for a layout with an auto-ellipsizing text and left and right buttons, bound to a
 * LoginBlockedAccountFragment and a LoginBlockedAccountActions, each given through its own
 * abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import blockedaccount.LoginBlockedAccountActions;
import loginblocked.LoginBlockedAccountFragment;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public abstract class ButtonsBinding2 extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final AutoEllipsizeTextView ellipsizedText;
    /**
     * Field paired with setFirstItem; it is null by default.
     */
    public LoginBlockedAccountFragment firstItem;
    public final Button leftButton;
    public final Button rightButton;
    /**
     * Field paired with setSecondItem; it is null by default.
     */
    public LoginBlockedAccountActions secondItem;

    /**
     * n is the number of observed local fields.
     */
    public ButtonsBinding2(final Object o, final View view, final int n, final AutoEllipsizeTextView ellipsizedText, final Button leftButton, final Button rightButton, final TextView textView) {
        super(o, view, n);
        this.ellipsizedText = ellipsizedText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setFirstItem(final LoginBlockedAccountFragment p0);

    public abstract void setSecondItem(final LoginBlockedAccountActions p0);
}
