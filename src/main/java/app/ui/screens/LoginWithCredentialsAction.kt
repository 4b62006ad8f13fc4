/*
 * Logs in with a username and password. It builds a password-grant token request and routes it
 * through the interactor's error handler, withSessionId under the name "Login" and the view
 * model's triggerLoader. The result is chained into CredentialsConsumer, and then
 * LoginValidationConsumer receives results and LoginResultConsumer receives errors.
 */
package app.ui.screens

import hu.ixvoza.apps.architecture.viewmodel.bindTo
import disposal.disposeWith
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel
import loginflow.CredentialsConsumer
import app.support.withErrorHandler

class LoginWithCredentialsAction(
    val viewModel: LoginViewModel,
    val username: String,
    val password: String
) : Function1<Boolean, Any> {
    /**
     * keepSignedIn goes into the token request, into requestToken and into CredentialsConsumer, so
     * all three see the same choice.
     */
    override fun invoke(keepSignedIn: Boolean): Any {
        val authInteractor = viewModel.authInteractor
        // The password grant carries keepSignedIn twice: as the keep-signed-in flag in the token
        // request and as a separate argument to requestToken.
        val disposable = viewModel.triggerLoader(
            authInteractor.withSessionId(
                authInteractor.requestToken(
                    TokenOpenApiModel(
                        grantType = "password",
                        keepSignedIn = keepSignedIn,
                        password = password,
                        username = username
                    ),
                    keepSignedIn
                )
                    .withErrorHandler(authInteractor.errorHandler), "Login"))
            .flatMap(CredentialsConsumer(viewModel, keepSignedIn, username, password))
            .subscribe(LoginValidationConsumer(viewModel, 4), LoginResultConsumer(viewModel, 3))
        // The subscription is handed to the view model through both bindTo and disposeWith, and it
        // is also returned to the caller.
        disposable.bindTo(viewModel)
        disposable.disposeWith(viewModel)
        return disposable
    }
}
