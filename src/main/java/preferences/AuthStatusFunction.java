package preferences;

import app.auth.SgwAuthenticator;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Objects;
import util.optional.Optional;

/**
 * Kind 0 maps an auth status; any other kind ignores the input and refreshes the SSO token.
 */
public final class AuthStatusFunction implements Function {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final AppStartCoordinator coordinator;
    public final String token;

    public AuthStatusFunction(AppStartCoordinator appStartCoordinator, String str, int i) {
        this.kind = i;
        this.coordinator = appStartCoordinator;
        this.token = str;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 0) {
            return this.coordinator.refreshSession(this.token);
        }
        AppStartCoordinator coordinator = this.coordinator;
        String token = this.token;
        SgwAuthenticator.AuthResult authStatus = (SgwAuthenticator.AuthResult) obj;
        Single<Optional<String>> next;
        if (authStatus instanceof SgwAuthenticator.AuthResult.SuccessfulLogin) {
            // The sign-in names the user (an individual id), not a screen: the given link goes on.
            // With no token at all, the saved token is fetched with the first flag false.
            next = token != null ? coordinator.loadScreen(true, token, false) : coordinator.loadScreen(false, coordinator.getPendingToken(), false);
        } else {
            if (token != null) {
                // Kept before the caches are cleared so the token survives the forced login.
                coordinator.setPendingToken(token);
            }
            boolean loggedOut = authStatus instanceof SgwAuthenticator.AuthResult.ApigeeError;
            coordinator.getCacheManager().clearSession();
            coordinator.getTokenStore().getDataSource().clear();
            // The login result carries whether the user was explicitly logged out.
            next = coordinator.wrapResult(coordinator.buildLogoutRequest(loggedOut));
        }
        return next;
    }
}
