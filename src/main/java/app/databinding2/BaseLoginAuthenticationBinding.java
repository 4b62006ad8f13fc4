/*
 * Declares the abstract binding for the further-authentication login layout, with its title,
 * description and two buttons and a LoginViewModel2 variable. inflate has ViewDataBinding inflate
 * fragment_login_further_authentication with no binding component and casts the binding it gets
 * back to this type. The concrete subclass receives the model through setViewModel, and
 * getViewModel reads whatever sits in mLoginViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import loginfurtherauth.LoginViewModel2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

/**
 * Base of the binding of layout fragment_login_further_authentication; LoginAuthenticationBinding implements it.
 */
public abstract class BaseLoginAuthenticationBinding extends ViewDataBinding {
    // variables
    protected LoginViewModel2 mLoginViewModel;
    // views
    public final AutoEllipsizeTextView loginFurtherAuthenticationDescription;
    public final Button secondaryButton;
    public final Button primaryButton;
    public final TextView loginFurtherAuthenticationTitle;

    protected BaseLoginAuthenticationBinding(Object bindingComponent, View root, int localFieldCount
            , AutoEllipsizeTextView loginFurtherAuthenticationDescription
            , Button secondaryButton
            , Button primaryButton
            , TextView loginFurtherAuthenticationTitle) {
        // The super call must run first; after it, each final view field is assigned exactly once
        // from the views the caller passes.
        super(bindingComponent, root, localFieldCount);
        this.loginFurtherAuthenticationDescription = loginFurtherAuthenticationDescription;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.loginFurtherAuthenticationTitle = loginFurtherAuthenticationTitle;
    }

    /**
     * getViewModel only reads mLoginViewModel, so it returns null until an implementation stores
     * the model there.
     */
    public abstract void setViewModel(LoginViewModel2 viewModel);

    public LoginViewModel2 getViewModel() {
        return mLoginViewModel;
    }

    /** Inflates R.layout.fragment_login_further_authentication, as the mapper binds it. */
    public static BaseLoginAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is not a subclass
        // of this type.
        return (BaseLoginAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_further_authentication, root, attachToRoot, null);
    }
}
