/*
 * Produces one of two interceptors: a MockInterceptor driven by Gson and a MockRequestHandler for
 * variant 0, or a BearerAuthInterceptor tied to the session state and authenticator for any other
 * variant. Both wrapped providers are read on each call before any null check, and what each
 * provider must return changes with the variant, so a wrong pairing fails as a ClassCastException
 * in get.
 */
package app.di;

import java.util.Objects;

import app.auth.SgwAuthenticator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.network.interceptors.BearerAuthInterceptor;
import com.google.gson.Gson;
import mock.MockInterceptor;
import mock.MockRequestHandler;
import app.session2.SessionState;
import app.update.AppUpdateHelper;

public final class AuthServiceFactory implements Provider {
    public final int variant;
    public final AppUpdateHelper module;
    /**
     * Gson for variant 0, SessionState for every other variant.
     */
    public final Provider provider;
    /**
     * MockRequestHandler for variant 0, SgwAuthenticator for every other variant.
     */
    public final Provider provider2;

    public AuthServiceFactory(AppUpdateHelper appUpdateHelper, Provider provider, Provider provider2, int variant) {
        this.variant = variant;
        this.module = appUpdateHelper;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    AppUpdateHelper helper = this.module;
                    Gson gson = (Gson) this.provider.get();
                    MockRequestHandler mock = (MockRequestHandler) this.provider2.get();
                    // The module is never used past this check; a null module throws after both
                    // providers have been read.
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(mock, "mock");
                    // Apart from the two injected objects every argument is a fixed literal, so
                    // the mock's target, path, and numeric and boolean settings change only by
                    // editing this line.
                    return new MockInterceptor(gson, "https://public.api.mobile.example:443/", 1000L, mock, "oxauth/restv1/token", true);
                }
            default:
                {
                    AppUpdateHelper helper = this.module;
                    SessionState sessionState = (SessionState) this.provider.get();
                    // Each call fetches the authenticator again, so the interceptor built here
                    // holds whatever instance the second provider returns at that moment.
                    SgwAuthenticator authInteractor = (SgwAuthenticator) this.provider2.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(sessionState, "sessionManager");
                    Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
                    // The auth interactor is wrapped in a Function0 adapter, so the
                    // interceptor depends only on that callback type.
                    return new BearerAuthInterceptor(sessionState, (Function0) new RefreshTokenOrWaitReference(authInteractor));
                }
        }
    }
}
