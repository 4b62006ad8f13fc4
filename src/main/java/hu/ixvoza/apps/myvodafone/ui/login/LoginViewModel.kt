package hu.ixvoza.apps.myvodafone.ui.login

import androidx.appcompat.widget.w0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import auth.AuthCallback
import app.auth.SgwAuthenticator
import callbacks.Callback
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.credentials.DeviceAuthenticationRepository
import app.deeplink.DeepLinkBuilder
import app.error.ErrorHandler
import app.customeraccounts.SharedFunctions
import app.dashboard.EmptyTask
import app.dashboard.ResponseHandlers
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import app.ui.screens.LoginFlowFunction
import app.ui.screens.LoginResultConsumer
import app.ui.screens.LoginStateCallable
import app.ui.screens.LoginValidationConsumer
import app.ui.screens.LoginViewModelApi
import app.ui.screens.LoginWithCredentialsAction
import mapping.AuthStatusMapper
import network.UrlUtils
import app.support.withErrorHandler
import util.optional.Optional
import rules.DefaultRuleSet
import rxextensions.bindTo
import preferences.AppStartCoordinator
import rules.MatchMode
import validation.ValidationRuleSet
import java.io.IOException
import java.util.Locale

class LoginViewModel(
    configUpdater: ConfigStore,
    configValidationProvider: ValidationProvider,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val authInteractor: SgwAuthenticator,
    private val deepLinkConfig: DeepLinkBuilder,
    private val globalErrorUtil: ErrorHandler,
    private val startupManager: AppStartCoordinator,
    private val credentialsStore: DeviceAuthenticationRepository
) : BaseViewModel(), LoginViewModelApi {

    class LoginState(
        val isLoggedIn: Boolean,
        val text: Optional<String>,
    )

    sealed class LoginEvent {
        class StateChanged(val state: LoginState) : LoginEvent()
        class ErrorOccurred(val cause: Throwable) : LoginEvent()
    }

    private val loginEnabledLive = MutableLiveData<Boolean>()
    private val loadingLive = MutableLiveData<Boolean>()
    private val errorMessageLive = MutableLiveData<String>()
    private val generalErrorLive = MutableLiveData<String>()
    private val usernameInput = MutableLiveData<String>()
    private val usernameErrorLive = MutableLiveData<String>()
    private val passwordInput = MutableLiveData<String>()
    private val passwordErrorLive = MutableLiveData<String>()
    private val navigationEvent = MutableLiveData<Unit>()
    private var restoreRememberMeOnResume = false
    private val isLoginButtonEnabled = MutableLiveData(false)
    private val infoMessageLive = MutableLiveData<String>()
    private val titleLive = MutableLiveData<String>()
    private val errorDescriptionLive = MutableLiveData<String>()
    private val sessionLive = MediatorLiveData<Boolean>()
    private val buttonTextLive = MutableLiveData<String>()
    private val navigateToUrlEvent = SingleLiveEvent<String>()
    private val showUrlEvent = SingleLiveEvent<String>()
    private val loginSuccessEvent = SingleLiveEvent<Unit>()

    private val loginEvents = io.reactivex.subjects.BehaviorSubject.create<LoginEvent>()
    private val closeEvents = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    private val validationProvider: ValidationProvider = configValidationProvider
    private var loginInProgress = false

    private var usernameValidator: ValidationRuleSet = DefaultRuleSet()
    private var credentialsChecked = false
    private var passwordValidator: ValidationRuleSet = DefaultRuleSet()

    init {
        // Remember-me starts enabled only when the store reports exactly one remaining attempt;
        // any other count starts it disabled.
        isLoginButtonEnabled.k(credentialsStore.getRemainingAttempts() == 1)
        val configObserver = io.reactivex.internal.observers.LambdaObserver<Any?>(
            LoginResultConsumer(this, 2),
            ResponseHandlers.INSTANCE,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        configUpdater.getConfigurationFlow().g(configObserver)
        l5.m4_2.d(configObserver, this)

        // Zips the login events with the login state stream and observes the combined result
        val stateSource = tm.d<Any?>(LoginStateCallable(this))
        val finallySource = tm.j_2<Any?>(stateSource, LoginFlowFunction(this))
        // Zip emits only when both streams have an item, so each login event is paired with
        // exactly one state item, and extra items on either side wait.
        val zipper = io.reactivex.internal.functions.Functions.toFunction<Any?, Any?, Any?>(SharedFunctions.ZIP_COMBINER)
        val bufferSize = jm.d.p
        val sources = arrayOf<jm.h_2<*>>(loginEvents, finallySource)
        // The buffer size is checked before it is used to size the per-source queues.
        l5.m4_2.B(bufferSize, "bufferSize")
        val zipObserver = io.reactivex.internal.observers.LambdaObserver<Any?>(
            LoginValidationConsumer(this, 2),
            Callback.ERROR_CONSUMER,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        // An empty source array completes the zip observer at once; otherwise a coordinator gets
        // one inner observer per source, each with the same buffer size.
        try {
            val sourceCount = sources.size
            if (sourceCount == 0) {
                zipObserver.e(nm.c_2.INSTANCE)
                zipObserver.b()
            } else {
                val coordinator = tm.e0_2<Any?, Any?>(zipObserver, zipper, sourceCount, false)
                val observers = coordinator.r
                val observerCount = observers.size
                for (i in 0 until observerCount) {
                    observers[i] = tm.f0_2<Any?, Any?>(coordinator, bufferSize)
                }
                // The coordinator is reset and handed to the downstream observer before any source
                // is subscribed, so a source that emits synchronously already finds its inner
                // observer in place.
                coordinator.lazySet(0)
                coordinator.p.e(coordinator)
                var index = 0
                // Subscription stops early once the coordinator reports it is done, so later
                // sources are never subscribed after the zip has been cancelled.
                while (index < observerCount && !coordinator.u) {
                    @Suppress("UNCHECKED_CAST")
                    (sources[index] as jm.h_2<Any?>).g(observers[index])
                    index++
                }
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        l5.m4_2.d(zipObserver, this)
        sessionLive.m(loadingLive, LoginResultConsumer(this, 3))
    }

    override fun getNavigationEvents(): SingleLiveEvent<Unit> {
        return loginSuccessEvent
    }

    override fun onLoginAnimationFinished() {
        closeEvents.d(Unit)
    }

    override fun getUsernameInput(): MutableLiveData<String> {
        return usernameInput
    }

    /**
     * Turning remember-me on with two remaining attempts leaves the switch off, fires the
     * navigation event and marks it to be restored on the next resume; counts other than 1 or 2
     * leave the switch unchanged.
     */
    override fun setRememberMe(remember: Boolean) {
        if (remember) {
            when (credentialsStore.getRemainingAttempts()) {
                1 -> isLoginButtonEnabled.k(true)
                2 -> {
                    isLoginButtonEnabled.k(false)
                    restoreRememberMeOnResume = true
                    loginSuccessEvent.k(Unit)
                }
            }
        } else {
            isLoginButtonEnabled.k(false)
        }
    }

    override fun getRememberMeState(): LiveData<Boolean> {
        return isLoginButtonEnabled
    }

    override fun onForgotPasswordClicked() {
        passwordErrorLive.k(null)
    }

    override fun getUsernameErrorText(): LiveData<String> {
        return usernameErrorLive
    }

    override fun getPasswordErrorText(): LiveData<String> {
        return infoMessageLive
    }

    override fun getPasswordInput(): MutableLiveData<String> {
        return passwordInput
    }

    override fun onResumeLoginBridge(owner: LifecycleOwner) {
        super.onResumeLoginBridge(owner)
        // The restore flag is honoured only if the count is back to one, and it is always cleared,
        // so a single resume consumes it.
        if (credentialsStore.getRemainingAttempts() == 1) {
            if (restoreRememberMeOnResume) isLoginButtonEnabled.k(true)
        } else {
            isLoginButtonEnabled.k(false)
        }
        restoreRememberMeOnResume = false
    }

    override fun getLoginEnabled(): LiveData<Boolean> {
        return loadingLive
    }

    override fun onLoginClicked() {
        usernameErrorLive.k(null)
    }

    override fun getTermsText(): LiveData<String> {
        return generalErrorLive
    }

    override fun handle(
        userStateDeleteRequest: Boolean?,
        isForcedLogoutIntent: Boolean?,
        authorizationCode: String?,
        rememberMe: Boolean?,
        state: String?,
        errorDescription: String?,
        errorCode: String?,
        clearScreen: Boolean?
    ) {
        // The logout disposable is added to this view model's disposables so it is disposed
        // together with the view model.
        if (userStateDeleteRequest == true) {
            val logoutDisposable = authInteractor.authorizationHeaders()
                .bindTo(this)
                .e(EmptyTask.INSTANCE, SharedFunctions.ERROR_CONSUMER)
            o7.a_2.l(logoutDisposable, this)
            l5.m4_2.d(logoutDisposable, this)
        }
        // Clearing resets both inputs to empty strings rather than null, so the validators and the
        // non-null checks in the login path see an empty value.
        if (clearScreen == true) {
            errorMessageLive.k(null)
            generalErrorLive.k(null)
            usernameInput.k("")
            usernameErrorLive.k(null)
            passwordInput.k("")
            passwordErrorLive.k(null)
        }
        // A forced logout takes priority over error parameters; errors from the redirect are only
        // shown when no forced logout is requested.
        if (isForcedLogoutIntent == true) {
            handleAuthResult(SgwAuthenticator.AuthResult.ApigeeError())
        } else if (errorDescription != null || errorCode != null) {
            handleAuthResult(SgwAuthenticator.AuthResult.AuthorizeError(errorDescription, errorCode))
        }
        // The token exchange runs only when both the authorization code and state are present; a
        // missing remember-me flag counts as false.
        if (authorizationCode != null && state != null) {
            val authenticator = authInteractor
            val remember = rememberMe ?: false
            val body = TokenOpenApiModel(
                authCode = authorizationCode,
                grantType = "authorization_code",
                redirectUrl = "https://www.mobile-portal.example/mva2/postlogin"
            )
            val tokenRequest = triggerLoader(
                authenticator.withSessionId(
                    authenticator.requestToken(
                        body,
                        remember,
                        forceRefresh = false,
                        state = state
                    ).withErrorHandler(authenticator.errorHandler),
                    "Login"
                )
            )
            val finallyAction = LoginFlowFunction(this)
            val resultConsumer = LoginResultConsumer(this, 0)
            val errorConsumer = LoginValidationConsumer(this, 0)
            val resultObserver = io.reactivex.internal.observers.ConsumerSingleObserver<Any?>(resultConsumer, errorConsumer)
            // Same wrapping rule as the zip subscription: failures other than NullPointerException
            // are rethrown as a NullPointerException with the real cause attached.
            try {
                tokenRequest.b(um.j_2.a_2<Any?>(resultObserver, finallyAction))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e)
                val npe = NullPointerException("subscribeActual failed")
                npe.initCause(e)
                throw npe
            }
            o7.a_2.l(resultObserver, this)
            l5.m4_2.d(resultObserver, this)
        }
    }

    override fun onRegisterClicked() {
        // The username needs to meet at least one rule, while the password must meet all of its
        // rules.
        usernameErrorLive.k(
            usernameValidator.evaluate(
                usernameInput.d(),
                MatchMode.MEET_AT_LEAST_ONE_RULE
            )
        )
        passwordErrorLive.k(
            passwordValidator.evaluate(
                passwordInput.d(),
                MatchMode.MEET_ALL_RULES
            )
        )
        // Credentials are sent only when both validators returned no error, both inputs are
        // non-null and remember-me has a value.
        if (usernameErrorLive.d() == null && passwordErrorLive.d() == null) {
            val username = usernameInput.d()
            val password = passwordInput.d()
            if (username != null && password != null) {
                val rememberMeValue = isLoginButtonEnabled.d()
                val loginAction = LoginWithCredentialsAction(this, username, password)
                if (rememberMeValue != null) {
                    loginAction.invoke(rememberMeValue)
                }
            }
        }
    }

    override fun Z5() {
        // The mediator source attached in init is detached before the base cleanup, so the loading
        // LiveData no longer holds a reference into this view model.
        val source = sessionLive.l.k(loadingLive)
        if (source != null) {
            source.p.j(source)
        }
        super.Z5()
    }

    override fun getLoginResultEvents(): SingleLiveEvent<String> {
        return navigateToUrlEvent
    }

    /**
     * Both error outputs are cleared first, so a new result never shows a stale message or link.
     */
    fun handleAuthResult(result: SgwAuthenticator.AuthResult) {
        var showMoreLink: String? = null
        generalErrorLive.k(null)
        errorMessageLive.k(null)
        // A forced logout shows its fixed message and skips the key lookup entirely.
        if (result is SgwAuthenticator.AuthResult.ApigeeError) {
            errorMessageLive.l("login_forced_logged_out_error_message")
            return
        }
        val messageKey = AuthStatusMapper.getErrorMessageKey(result)
        val isTokenError = result is SgwAuthenticator.AuthResult.TokenError
        val tokenError = if (isTokenError) result as SgwAuthenticator.AuthResult.TokenError else null
        val resultCode = tokenError?.errorMessage?.resultCode
        // A token error is shown in place only when it carries a result code; a token error
        // without one is passed to the global error handler instead.
        if (messageKey != null && (!isTokenError || resultCode != null)) {
            if (resultCode != null) {
                // The code is lowercased with Locale.ROOT so the key does not depend on the device
                // language; for example "AB12" becomes "sgw_error_ab12_long".
                val errorCode = resultCode.toLowerCase(Locale.ROOT)
                val key = "sgw_error_" + errorCode + "_long"
                // The lookup returning the key itself means no long text exists, so the show-more
                // link is only built when a detailed message is available.
                if (localizationHelper.getString(key) != key) {
                    val url = configValueProvider.getLink("login_error_show_more_link")
                    if (url != null) {
                        showMoreLink = UrlUtils.buildUrl(url, params = w0_2.y("errorCode", resultCode))
                    }
                }
                // This is set even when it is null, which hides any link for codes without a long
                // text.
                generalErrorLive.k(showMoreLink)
            }
            errorMessageLive.l(messageKey)
        } else {
            val errorMessage = when {
                result is SgwAuthenticator.AuthResult.AuthorizeError ->
                    "AuthorizeError error: ${result.errorCode}, errorDescription: ${result.errorDescription}"
                isTokenError -> {
                    val error = result as SgwAuthenticator.AuthResult.TokenError
                    "SgwTokenError error: ${error.errorMessage.error}, errorDescription: ${error.errorMessage.errorDescription}"
                }
                else -> null
            }
            // Results that are neither authorize nor token errors produce no message and are
            // dropped silently.
            if (errorMessage != null) {
                globalErrorUtil.handle(IOException(errorMessage))
            }
        }
    }

    /**
     * This wraps the request with the loading-state hooks for subscribe, termination, success and
     * error, so every token call drives the same loader.
     */
    fun <T> triggerLoader(single: io.reactivex.Single<T>): io.reactivex.Single<T> {
        return single.g(LoginValidationConsumer(this, 1))
            .h(LoginFlowFunction(this))
            .f(LoginResultConsumer(this, 1))
            .e(AuthCallback(this, 4))
    }

    override fun getLoginErrorLive(): LiveData<Boolean> {
        return loginEnabledLive
    }

    override fun onBackPressed() {
        // An empty password clears its error instead of showing a validation failure for a field
        // the user has not filled in.
        passwordErrorLive.k(
            if (passwordInput.d().isNullOrEmpty()) null
            else passwordValidator.evaluate(
                passwordInput.d(),
                MatchMode.MEET_ALL_RULES
            )
        )
    }

    override fun getPasswordErrorTextLive(): LiveData<String> {
        return passwordErrorLive
    }

    override fun onResumeLogin() {
        // An empty username clears its error in the same way, so validation only complains about
        // text the user actually entered.
        usernameErrorLive.k(
            if (usernameInput.d().isNullOrEmpty()) null
            else usernameValidator.evaluate(
                usernameInput.d(),
                MatchMode.MEET_AT_LEAST_ONE_RULE
            )
        )
    }

    override fun getLoginNavigationEvents(): SingleLiveEvent<String> {
        return showUrlEvent
    }

    override fun getHelpUrl(): LiveData<String> {
        return buttonTextLive
    }

    override fun getSessionMessage(): LiveData<String> {
        return titleLive
    }

    override fun getErrorDescription(): LiveData<String> {
        return errorDescriptionLive
    }

    override fun getErrorMessage(): LiveData<String> {
        return errorMessageLive
    }

    override fun getLoginEvents(): LiveData<Unit> {
        return navigationEvent
    }

    override fun getPasswordVisible(): LiveData<Boolean> {
        return sessionLive
    }

    override fun initialize() {}
}
