/*
 * Holds the two buttons of a login elevation screen, a description button and a back button,
 * together with the fragment that handles clicks and the actions view model. Both are protected
 * fields written by abstract setters, and LoginElevationBinding reads them when a click arrives.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import loginelevation.LoginElevationFragment;
import elevation.LoginElevationActions;

public abstract class LoginButtonsBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final Button backButton;
    public final Button descriptionButton;
    /**
     * Null until setHandler runs; the subclass checks or dereferences it only when a click is
     * handled.
     */
    protected LoginElevationFragment handler;
    protected LoginElevationActions viewModel;

    static {
        STATIC_INIT = 0;
    }

    public LoginButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button descriptionButton, AutoEllipsizeTextView descriptionText, Button backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionButton = descriptionButton;
        this.backButton = backButton;
    }

    public LoginElevationActions getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LoginElevationActions viewModel);

    public LoginElevationFragment getHandler() {
        return handler;
    }

    public abstract void setHandler(LoginElevationFragment handler);
}
