/*
 * Maps a username-and-password authentication result to the next login state. apply first reports
 * the result to the view model. A success then switches to startAfterLogin for the msisdn, while
 * each other known result becomes a login state carrying the deep link of its screen, or an absent
 * link.
 */
package loginflow

import app.auth.SgwAuthenticator
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import navigation.DeepLinks
import util.optional.Optional

/**
 * The next step of a sign-in with username and password (LoginFlowFunction is the one of the
 * authorization code): the result is shown first; a successful sign-in goes on into the start after
 * login; a new security code (Unauthenticated), a forced password change (Cancelled) or a blocked
 * account (Pending) leads to its screen, the first two with the credentials as link parameters; any
 * other result stays on login.
 */
class CredentialsConsumer(
    val viewModel: LoginViewModel,
    val keepSignedIn: Boolean,
    val username: String,
    val password: String
) : Function<SgwAuthenticator.AuthResult, Single<LoginViewModel.LoginState>> {

    override fun apply(authStatus: SgwAuthenticator.AuthResult): Single<LoginViewModel.LoginState> {
        viewModel.handleAuthResult(authStatus)
        // The map is built for every result, but only the new security code and password change
        // links receive it; keepSignedIn stays a Boolean here.
        val credentials = mapOf("username" to username, "password" to password, "keepMeLoggedIn" to keepSignedIn)
        // A success returns from apply inside the when, so the final line handles only the other
        // results.
        val link = when (authStatus) {
            is SgwAuthenticator.AuthResult.SuccessfulLogin ->
                return viewModel.startupManager.startAfterLogin(authStatus.msisdn)
                    .map { LoginViewModel.LoginState(false, it) }
            is SgwAuthenticator.AuthResult.Unauthenticated ->
                DeepLinks.buildDeepLinkDefaults(viewModel.deepLinkBuilder.loginNewPersonalSecurityCodeLink(), params = credentials)
            is SgwAuthenticator.AuthResult.Cancelled ->
                DeepLinks.buildDeepLinkDefaults(viewModel.deepLinkBuilder.loginForcePasswordChangeLink(), params = credentials)
            is SgwAuthenticator.AuthResult.Pending ->
                DeepLinks.buildDeepLinkDefaults(viewModel.deepLinkBuilder.loginBlockedAccountLink())
            else -> null
        }
        // For example, Pending gives LoginState(false, Present(blocked account link)), and an
        // unmatched result gives LoginState(false, Absent).
        return Single.just(LoginViewModel.LoginState(false, if (link != null) Optional.Present(link) else Optional.Absent))
    }
}
