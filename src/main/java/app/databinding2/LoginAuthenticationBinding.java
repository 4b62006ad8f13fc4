/*
 * Wires the two buttons of a further-authentication screen to a LoginViewModel2, and binds no view
 * content from the model. executeBindings only attaches two click listeners, with source ids 1 and
 * 2, on the full-invalidation pass. handleClick reads the view model when the tap happens. The
 * primary branch records an analytics event and asks the LoginFlowViewModel to load the
 * further-authentication link. The secondary branch records its event, builds a login deep link
 * with a clearInput parameter and shows it through MainNavigator2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import analytics.LoginAnalyticsManager;
import app.deeplink.DeepLinkBuilder;
import app.main.MainNavigator2;
import app.viewmodel.factory.LoginFlowViewModel;
import loginfurtherauth.LoginViewModel2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import app.support.AppUtils;
import app.listeners.BindingClickListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginAuthenticationBinding extends BaseLoginAuthenticationBinding implements BindingClickListener.ClickHandler {
    /**
     * The title and description have no binding tags, so they are found by id at slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_further_authentication__title, 3);
        sViewsWithIds.put(R.id.login_further_authentication__description, 4);
    }
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // runtime flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public LoginAuthenticationBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 and 2 are the buttons found by tag, and 3
        // and 4 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LoginAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the views found by tag have their tag cleared below. The id-mapped title and
        // description are left as they are.
        super(bindingComponent, root, 0
            , (AutoEllipsizeTextView) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            );
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The source ids pick the branch in handleClick: mCallback1, id 1, goes on the primary
        // button and mCallback2, id 2, on the secondary button.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 matters in executeBindings, so setting the view model (0x1) never
                // touches the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginViewModel2 ViewModel) {
        this.mLoginViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x2 is zero, so nothing
        // is rebound. The listeners are attached only on the first pass or on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                LoginViewModel2 loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                // If no view model is set when the tap happens, the primary tap is ignored.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    LoginAnalyticsManager loginAnalyticsManager = loginViewModel.loginAnalyticsManager;
                    // Each late-initialized dependency is null-checked before use.
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and only ends the branch.
                    if (loginAnalyticsManager == null) {
                        // reports the uninitialized lateinit property
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginAnalyticsManager");
                        throw null;
                    }
                    // The event is recorded before the viewModel check, so it is sent even when
                    // that check then throws.
                    loginAnalyticsManager.trackPrimaryButtonClick();
                    LoginFlowViewModel viewModel = loginViewModel.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadFurtherAuthenticationLink();
                }
                break;
            }
            case 2: {
                LoginViewModel2 loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    LoginAnalyticsManager loginAnalyticsManager = loginViewModel.loginAnalyticsManager;
                    if (loginAnalyticsManager == null) {
                        // reports the uninitialized lateinit property
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginAnalyticsManager");
                        throw null;
                    }
                    loginAnalyticsManager.trackSecondaryButtonClick();
                    // The secondary branch checks analytics, then the deep-link config, then the
                    // navigator, and each check throws if its property is still uninitialized.
                    AppUtils deepLinkBuilder = AppUtils.secondary;
                    DeepLinkBuilder deepLinkConfig = loginViewModel.deepLinkConfig;
                    if (deepLinkConfig == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkConfig");
                        throw null;
                    }
                    String link = deepLinkConfig.loginLink();
                    Boolean clearInput = Boolean.TRUE;
                    // The extra map holds a single entry, clearInput mapped to true, passed to
                    // AppUtils with the login link, and the middle argument is null.
                    String deepLink = AppUtils.buildDeepLink$default(deepLinkBuilder, link, null, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("clearInput", clearInput)), 2);
                    MainNavigator2 mainNavigator = loginViewModel.mainNavigator;
                    if (mainNavigator == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                        throw null;
                    }
                    // Passes the built link and three false flags to the navigator helper.
                    MainNavigator2.NavigatorDefaults.showWithDefaults(mainNavigator, deepLink, false, false, false, 14, null);
                }
                break;
            }
        }
    }

    /**
     * Inflates R.layout.fragment_login_further_authentication. With attachToRoot false, root only supplies layout params.
     */
    public static LoginAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload takes no DataBindingComponent, so the binding gets the default component,
        // if one is set.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_further_authentication, root, attachToRoot);
    }
}
