/*
 * Holds typed references to a message text view and two buttons from an inflated layout, plus
 * slots for a primary and a secondary view model that concrete subclasses apply through the two
 * abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actionbuttons.PrimaryViewModel;
import actionbuttons.SecondaryViewModel;

public abstract class ActionButtonsBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView messageText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    public PrimaryViewModel mPrimaryViewModel;
    public SecondaryViewModel mSecondaryViewModel;

    /**
     * The three view arguments are stored in final fields; the superclass takes the binding
     * component, the root view and the count of observed local fields.
     */
    public ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView messageText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        }

    public abstract void setPrimaryViewModel(@Nullable actionbuttons.PrimaryViewModel model);

    public abstract void setSecondaryViewModel(@Nullable actionbuttons.SecondaryViewModel model);

  public static final int layoutIndex = 0;

}
