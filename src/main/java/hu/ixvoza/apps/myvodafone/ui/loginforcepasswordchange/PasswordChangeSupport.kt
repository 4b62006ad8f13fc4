/*
 * Extension functions around the forced password change. One builds a password grant token request
 * carrying both passwords, and one reports the outcome to session tracking. One picks the next
 * deep link from the AuthResult, one passes a failure to the error handler, and four add per-class
 * maximum-count rules to a RuleBuilder.
 */
package hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange

import app.auth.SgwAuthenticator
import app.auth.SgwAuthenticator.AuthResult
import app.deeplink.DeepLinkBuilder
import app.error.ErrorHandler
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import io.reactivex.Single
import navigation.DeepLinks
import rules.RuleBuilder

/*
 * The steps the forced password change screen takes that stand on the authenticator, the rule
 * builder and the global error handler.
 */

/**
 * The password grant token request with the old and the new password; on success the session is
 * set up as for every sign-in (SgwAuthenticator.requestToken).
 */
fun SgwAuthenticator.createTokenAndSetSession(
    newPassword: String,
    oldPassword: String,
    username: String,
    keepMeLoggedIn: Boolean
): Single<AuthResult> =
    requestToken(
        TokenOpenApiModel(
            username = username,
            password = oldPassword,
            grantType = "password",
            keepSignedIn = keepMeLoggedIn,
            newPassword = newPassword,
        ),
        keepMeLoggedIn,
    )

/**
 * Reports how the password change sign-in ended to the login tracker, as withSessionId does for
 * the other sign-in flows; the credentials are not reported.
 */
@Suppress("UNUSED_PARAMETER")
fun SgwAuthenticator.onPasswordChanged(username: String, oldPassword: String, result: AuthResult, newPassword: String) {
    // Both callbacks are empty, so a failure of the reporting stream is dropped instead of
    // reaching RxJava's global error handler, and the returned Disposable is not kept.
    withSessionId(Single.just(result), "LoginForcePasswordChange").subscribe({}, {})
}

/**
 * Where the password change leads: a backend that asks for a new security code next (SET_PSC, an
 * Unauthenticated result) leads to the code's screen, whose sign-in carries the username, the old
 * password, keepMeLoggedIn and the new password as the link's parameters; any other result leads to
 * the login.
 */
fun DeepLinkBuilder.afterPasswordChange(result: AuthResult, username: String, oldPassword: String, keepMeLoggedIn: Boolean, newPassword: String): String =
    if (result is AuthResult.Unauthenticated) {
        // keepMeLoggedIn goes into the parameter map as a Boolean, beside the three strings.
        DeepLinks.buildDeepLinkDefaults(
            loginNewPersonalSecurityCodeLink(),
            params = mapOf("username" to username, "password" to oldPassword, "keepMeLoggedIn" to keepMeLoggedIn, "newPassword" to newPassword)
        )
    } else {
        DeepLinks.buildDeepLinkDefaults(loginLink())
    }

/**
 * The global error handling of a failed request (reported, not rethrown); the screen's own error
 * message is cleared so that no earlier validation message stays beside it.
 */
fun ErrorHandler.handleError(throwable: Throwable, showMessage: (String?) -> Unit) {
    handle(throwable, false)
    showMessage(null)
}

/*
 * The largest number of characters of one class (upper case, lower case, digit, other) a password
 * may hold; a negative count sets no limit. A limit is kept as a rule of the builder whose message
 * key names the class.
 */

fun RuleBuilder.setUpperCaseMaxCount(count: Int): RuleBuilder = maxCount("[A-Z]", "uppercase", count)

fun RuleBuilder.setLowerCaseMaxCount(count: Int): RuleBuilder = maxCount("[a-z]", "lowercase", count)

fun RuleBuilder.setNumericMaxCount(count: Int): RuleBuilder = maxCount("[0-9]", "numeric", count)

/**
 * Anything outside ASCII letters and digits counts as special, so an accented letter such as é or
 * a space is special here.
 */
fun RuleBuilder.setSpecialMaxCount(count: Int): RuleBuilder = maxCount("[^A-Za-z0-9]", "special", count)

/**
 * The pattern is a start-anchored negative lookahead that matches only when the input lacks
 * count+1 characters of the class. For count 2 and [A-Z] it is ^(?!(?:.*[A-Z]){3}): ABc matches,
 * ABCd does not. With count 0 it never matches an input holding the class. A negative count
 * returns this builder unchanged, and every rule goes in with rank 0.
 */
private fun RuleBuilder.maxCount(characterClass: String, name: String, count: Int): RuleBuilder =
    if (count < 0) this
    else withRule("^(?!(?:.*$characterClass){${count + 1}})", "validation_password_${name}_max_count", 0)
