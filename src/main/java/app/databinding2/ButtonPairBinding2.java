/*
 * Keeps a primary and a secondary button from an inflated layout and declares setViewModel for a
 * logout confirmation view model, which subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel;

public abstract class ButtonPairBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    public LogoutConfirmationViewModel mViewModel;

    /**
     * The two buttons go into final fields; the superclass receives the binding component, root
     * view and local field count.
     */
    public ButtonPairBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView autoEllipsizeText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        }

    public abstract void setViewModel(@Nullable LogoutConfirmationViewModel model);

  public static final int layoutIndex = 0;

}
