package preferences;

import app.auth.SgwAuthenticator;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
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
            return this.coordinator.refreshSsoAuthToken(this.token);
        }
        AppStartCoordinator coordinator = this.coordinator;
        String token = this.token;
        SgwAuthenticator.AuthResult authStatus = (SgwAuthenticator.AuthResult) obj;
        Single<Optional<String>> next;
        if (authStatus instanceof SgwAuthenticator.AuthResult.Authenticated) {
            String authenticatedToken = ((SgwAuthenticator.AuthResult.Authenticated) authStatus).token;
            // A token from the authenticator replaces the given one only when it differs from the
            // saved token.
            if (authenticatedToken != null && !Objects.equals(authenticatedToken, coordinator.getSavedToken())) {
                token = authenticatedToken;
            }
            // With no token at all, the saved token is fetched with the first flag false.
            next = token != null ? coordinator.fetchRsaToken(true, token, false) : coordinator.fetchRsaToken(false, coordinator.getSavedToken(), false);
        } else {
            if (token != null) {
                // Kept before the caches are cleared so the token survives the forced login.
                coordinator.pendingToken = token;
            }
            boolean loggedOut = authStatus instanceof SgwAuthenticator.AuthResult.LoggedOut;
            coordinator.sessionCache.entries.clear();
            coordinator.tokenStorage.clear();
            // The login result carries whether the user was explicitly logged out.
            next = coordinator.toResult(coordinator.loginRequiredResult(loggedOut));
        }
        return next;
    }
}
