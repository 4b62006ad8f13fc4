/*
 * Backs the login screen by holding form inputs, validation errors, the remember-me flag and
 * loading state in LiveData and exposing them through the LoginViewModelApi getters. Credential
 * login starts in onRegisterClicked, which validates both inputs and hands them to
 * LoginWithCredentialsAction. The redirect path starts in submitLoginForm, which exchanges an
 * authorization code for a token through the authenticator, wrapped by triggerLoader. Failed
 * results go to handleAuthResult, which turns them into a message key, an optional show-more deep
 * link, or an IOException passed to the error handler. Every Rx subscription made here is tied to
 * the view model with disposeWith.
 */
package hu.ixvoza.apps.myvodafone.ui.login

import androidx.appcompat.widget.w0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ActionRunnable
import app.auth.SgwAuthenticator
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
import status.AuthStatusMapper
import navigation.DeepLinks
import app.support.withErrorHandler
import util.optional.Optional
import rules.DefaultRuleSet
import rxextensions.bindToViewModel
import hu.ixvoza.apps.architecture.viewmodel.bindTo
import disposal.disposeWith
import preferences.AppStartCoordinator
import rules.MatchMode
import validation.ValidationRuleSet
import java.io.IOException
import java.util.Locale

/**
 * configUpdater is used only in init, and configValidationProvider is only copied into
 * validationProvider; the other dependencies are kept as fields.
 */
class LoginViewModel(
    configUpdater: ConfigStore,
    configValidationProvider: ValidationProvider,
    @JvmField val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    @JvmField val authInteractor: SgwAuthenticator,
    @JvmField val deepLinkBuilder: DeepLinkBuilder,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val startupManager: AppStartCoordinator,
    private val credentialsStore: DeviceAuthenticationRepository
) : BaseViewModel(), LoginViewModelApi {

    /**
     * Pairs an alternate flag with an optional link and is carried inside LoginEvent.StateChanged.
     */
    class LoginState(
        @JvmField val alternate: Boolean,
        @JvmField val link: Optional<String>,
    )

    /**
     * Items pushed onto loginEventSubject: either a new LoginState or a failure.
     */
    sealed class LoginEvent {
        class StateChanged(@JvmField val state: LoginState) : LoginEvent()
        class ErrorOccurred(@JvmField val error: Throwable) : LoginEvent()
    }

    @JvmField val loginInProgressLive = MutableLiveData<Boolean?>()
    @JvmField val loadingLive = MutableLiveData<Boolean?>()
    @JvmField val errorMessageLive = MutableLiveData<String?>()
    @JvmField val generalErrorLive = MutableLiveData<String?>()
    override val usernameInput = MutableLiveData<String?>()
    @JvmField val usernameErrorLive = MutableLiveData<String?>()
    override val passwordInput = MutableLiveData<String?>()
    @JvmField val passwordErrorLive = MutableLiveData<String?>()
    @JvmField val navigationEvent = MutableLiveData<Unit>()
    /**
     * Set only when remember-me is switched on while getRemainingAttempts returns 2. onResume
     * reads it once and then clears it, so it lasts for a single resume.
     */
    private var restoreRememberMeOnResume = false
    /**
     * Holds the remember-me choice. It is exposed as rememberMeState and passed to the credential
     * login. It starts at false, and init overwrites it at once.
     */
    private val isLoginButtonEnabled = MutableLiveData<Boolean?>(false)
    @JvmField val infoMessageLive = MutableLiveData<String?>()
    @JvmField val titleLive = MutableLiveData<String?>()
    @JvmField val salesLinkLive = MutableLiveData<String?>()
    @JvmField val sessionLive = MediatorLiveData<Boolean?>()
    @JvmField val buttonTextLive = MutableLiveData<String?>()
    @JvmField val linkLive = SingleLiveEvent<String?>()
    @JvmField val alternateLinkLive = SingleLiveEvent<String?>()
    /**
     * Exposed as navigationEvents; setRememberMe fires it in the case where the count is 2.
     */
    private val loginSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * A BehaviorSubject replays its latest event to a new subscriber. Because zip pairs items in
     * order, each event waits until the filtered state stream emits a matching item.
     */
    @JvmField val loginEventSubject = io.reactivex.subjects.BehaviorSubject.create<LoginEvent>()
    /**
     * Emits Unit each time the login animation reports that it has finished.
     */
    @JvmField val closeEvents = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    @JvmField val validationProvider: ValidationProvider = configValidationProvider
    @JvmField var isLoginInProgress = false

    /**
     * Both validators are public vars, so the rule sets used by a check are whichever ones are
     * assigned when it runs.
     */
    @JvmField var usernameValidator: ValidationRuleSet = DefaultRuleSet()
    @JvmField var isSessionChecked = false
    @JvmField var passwordValidator: ValidationRuleSet = DefaultRuleSet()

    init {
        // Remember-me starts as true only when the count is exactly 1. Any other value, including
        // 0 or 2, leaves it false.
        isLoginButtonEnabled.value = credentialsStore.getRemainingAttempts() == 1
        configUpdater.getConfigurationFlow().subscribe(LoginValidationConsumer(this, 2), ResponseHandlers.responseHandler0)
            .disposeWith(this)

        // Zips the login events with the login state stream and observes the combined result
        val stateSource = io.reactivex.Observable.defer(LoginStateCallable(this) as java.util.concurrent.Callable<io.reactivex.Observable<Unit>>)
        // Only stream items that pass LoginFlowFunction reach the zip, so filtered-out items never
        // release a waiting event.
        val finallySource = stateSource.filter(LoginFlowFunction(this) as io.reactivex.functions.Predicate<Unit>)
        val zipper = SharedFunctions.LOGIN_AUTH_STATUS as io.reactivex.functions.BiFunction<LoginEvent, Unit, LoginEvent>
        io.reactivex.Observable.zip(loginEventSubject, finallySource, zipper)
            .subscribe(LoginResultConsumer(this, 2), SharedFunctions.LOGIN_ERROR)
            .disposeWith(this)
        // sessionLive is driven by loadingLive through LoginValidationConsumer. onCleared removes
        // this source again.
        sessionLive.addSource(loadingLive, LoginValidationConsumer(this, 3))
    }

    override val navigationEvents: SingleLiveEvent<Unit> get() {
        return loginSuccessEvent
    }

    override fun onLoginAnimationFinished() {
        closeEvents.onNext(Unit)
    }

    /**
     * When remember is true: a count of 1 enables the flag; a count of 2 keeps it false, marks it
     * for restore on resume, and fires loginSuccessEvent; any other count leaves the current value
     * untouched. When remember is false, the flag is always cleared.
     */
    override fun setRememberMe(remember: Boolean) {
        if (remember) {
            when (credentialsStore.getRemainingAttempts()) {
                1 -> isLoginButtonEnabled.setValue(true)
                2 -> {
                    isLoginButtonEnabled.setValue(false)
                    restoreRememberMeOnResume = true
                    loginSuccessEvent.setValue(Unit)
                }
            }
        } else {
            isLoginButtonEnabled.setValue(false)
        }
    }

    override val rememberMeState: LiveData<Boolean?> get() {
        return isLoginButtonEnabled
    }

    override fun onForgotPasswordClicked() {
        passwordErrorLive.setValue(null)
    }

    override val usernameErrorText: LiveData<String?> get() {
        return usernameErrorLive
    }

    override val infoMessage: LiveData<String?> get() {
        return infoMessageLive
    }

    /**
     * Example: setRememberMe(true) with a count of 2 sets the restore flag. If the count is 1 on
     * return, the flag becomes true. A count other than 1 always forces the flag to false. The
     * restore flag is reset in every case.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (credentialsStore.getRemainingAttempts() == 1) {
            if (restoreRememberMeOnResume) isLoginButtonEnabled.setValue(true)
        } else {
            isLoginButtonEnabled.setValue(false)
        }
        restoreRememberMeOnResume = false
    }

    override val showLoginAnimation: LiveData<Boolean?> get() {
        return loadingLive
    }

    override fun onLoginClicked() {
        usernameErrorLive.setValue(null)
    }

    override val termsText: LiveData<String?> get() {
        return generalErrorLive
    }

    /**
     * The nullable Boolean parameters act only when they are exactly true. The steps run in a
     * fixed order: logout request, form clearing, error reporting, then token exchange. One call
     * can therefore both report an error and start a token request.
     */
    override fun submitLoginForm(
        userStateDeleteRequest: Boolean?,
        isForcedLogoutIntent: Boolean?,
        authorizationCode: String?,
        rememberMe: Boolean?,
        state: String?,
        errorDescription: String?,
        errorCode: String?,
        clearScreen: Boolean?
    ) {
        if (userStateDeleteRequest == true) {
            // Requests authorization headers for the delete request; success runs EmptyTask.ZERO
            // and errors go to the shared LOGIN_SECOND_ERROR handler.
            val logoutDisposable = authInteractor.authorizationHeaders()
                .bindToViewModel(this)
                .subscribe(EmptyTask.ZERO, SharedFunctions.LOGIN_SECOND_ERROR)
            logoutDisposable.bindTo(this)
            logoutDisposable.disposeWith(this)
        }
        if (clearScreen == true) {
            errorMessageLive.setValue(null)
            generalErrorLive.setValue(null)
            usernameInput.setValue("")
            usernameErrorLive.setValue(null)
            passwordInput.setValue("")
            passwordErrorLive.setValue(null)
        }
        // A forced logout takes precedence: when it is set, errorDescription and errorCode are
        // ignored. Either of those alone is enough to build an AuthorizeError.
        if (isForcedLogoutIntent == true) {
            handleAuthResult(SgwAuthenticator.AuthResult.ApigeeError())
        } else if (errorDescription != null || errorCode != null) {
            handleAuthResult(SgwAuthenticator.AuthResult.AuthorizeError(errorDescription, errorCode))
        }
        // The exchange needs both the code and the state. A null rememberMe is treated as false.
        if (authorizationCode != null && state != null) {
            val authenticator = authInteractor
            val remember = rememberMe ?: false
            val body = TokenOpenApiModel(
                code = authorizationCode,
                grantType = "authorization_code",
                redirectUri = "https://www.mobile-portal.example/mva2/postlogin"
            )
            // withSessionId tags the request with "Login", and triggerLoader adds the loading
            // callbacks around it.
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
            val resultConsumer = LoginValidationConsumer(this, 0)
            val errorConsumer = LoginResultConsumer(this, 0)
            val resultObserver = io.reactivex.internal.observers.ConsumerSingleObserver<Any?>(resultConsumer, errorConsumer)
            // The token result is flat-mapped through LoginFlowFunction. The final value goes to
            // LoginValidationConsumer(0) and any error goes to LoginResultConsumer(0).
            tokenRequest.flatMap(finallyAction as io.reactivex.functions.Function<SgwAuthenticator.AuthResult, io.reactivex.SingleSource<Any?>>)
                .subscribe(resultObserver)
            resultObserver.bindTo(this)
            resultObserver.disposeWith(this)
        }
    }

    /**
     * Null inputs are evaluated as empty strings. The username passes if it meets at least one
     * rule, while the password must meet every rule. Login starts only if both errors are null,
     * both inputs are non-null and the remember-me value is non-null.
     */
    override fun onRegisterClicked() {
        usernameErrorLive.setValue(
            usernameValidator.evaluate(
                usernameInput.value.orEmpty(),
                MatchMode.MEET_AT_LEAST_ONE_RULE
            )
        )
        passwordErrorLive.setValue(
            passwordValidator.evaluate(
                passwordInput.value.orEmpty(),
                MatchMode.MEET_ALL_RULES
            )
        )
        if (usernameErrorLive.value == null && passwordErrorLive.value == null) {
            val username = usernameInput.value
            val password = passwordInput.value
            if (username != null && password != null) {
                val rememberMeValue = isLoginButtonEnabled.value
                val loginAction = LoginWithCredentialsAction(this, username, password)
                if (rememberMeValue != null) {
                    loginAction.invoke(rememberMeValue)
                }
            }
        }
    }

    /**
     * The mediator source is removed before the base class clears the view model.
     */
    override fun onCleared() {
        sessionLive.removeSource(loadingLive)
        super.onCleared()
    }

    override val loginResultEvents: SingleLiveEvent<String?> get() {
        return linkLive
    }

    /**
     * Both error fields are cleared first, so a new result never shows an older message.
     */
    fun handleAuthResult(result: SgwAuthenticator.AuthResult) {
        var showMoreLink: String? = null
        generalErrorLive.setValue(null)
        errorMessageLive.setValue(null)
        // A forced logout only posts its fixed key; no mapping or deep link is attempted.
        if (result is SgwAuthenticator.AuthResult.ApigeeError) {
            errorMessageLive.postValue("login_forced_logged_out_error_message")
            return
        }
        val messageKey = AuthStatusMapper.getErrorKey(result)
        val isTokenError = result is SgwAuthenticator.AuthResult.TokenError
        val tokenError = if (isTokenError) result as SgwAuthenticator.AuthResult.TokenError else null
        val resultCode = tokenError?.errorMessage?.resultCode
        // A message is shown when the mapper returns a key and the result is either not a token
        // error or a token error that carries a resultCode.
        if (messageKey != null && (!isTokenError || resultCode != null)) {
            if (resultCode != null) {
                // Example: resultCode "ABC" gives the key "sgw_error_abc_long". The link is built
                // only when the localization lookup returns something other than the key itself.
                // The link parameter keeps the original "ABC".
                val errorCode = resultCode.lowercase(Locale.ROOT)
                val key = "sgw_error_" + errorCode + "_long"
                if (localizationHelper.getString(key) != key) {
                    val url = configValueProvider.getLink("login_error_show_more_link")
                    if (url != null) {
                        showMoreLink = DeepLinks.buildDeepLinkDefaults(url, params = w0_2.y("errorCode", resultCode))
                    }
                }
                // This runs even without a link, so a missing long text leaves generalErrorLive
                // null.
                generalErrorLive.setValue(showMoreLink)
            }
            // postValue delivers later on the main thread, so this message arrives after the
            // synchronous generalErrorLive update above.
            errorMessageLive.postValue(messageKey)
        } else {
            // No UI message is shown in this branch. AuthorizeError and TokenError are reported as
            // an IOException containing their codes, and any other result type is dropped.
            val errorMessage = when {
                result is SgwAuthenticator.AuthResult.AuthorizeError ->
                    "AuthorizeError error: ${result.errorCode}, errorDescription: ${result.errorDescription}"
                isTokenError -> {
                    val error = result as SgwAuthenticator.AuthResult.TokenError
                    "SgwTokenError error: ${error.errorMessage.error}, errorDescription: ${error.errorMessage.errorDescription}"
                }
                else -> null
            }
            if (errorMessage != null) {
                errorHandler.handle(IOException(errorMessage))
            }
        }
    }

    /**
     * Returns the same items as the source. It only attaches loading callbacks for subscribe,
     * success, error and dispose.
     */
    fun <T> triggerLoader(single: io.reactivex.Single<T>): io.reactivex.Single<T> {
        return single.doOnSubscribe(LoginResultConsumer(this, 1))
            .doOnSuccess(LoginFlowFunction(this))
            .doOnError(LoginValidationConsumer(this, 1))
            .doOnDispose(ActionRunnable(this, 4))
    }

    override val isLoading: LiveData<Boolean?> get() {
        return loginInProgressLive
    }

    override val loginInProgress: LiveData<Boolean?> get() = loginInProgressLive

    /**
     * A null or empty password clears the error instead of reporting it. Otherwise the password is
     * checked against all rules; the non-null assertion is reached only after the empty check.
     */
    override fun onBackPressed() {
        passwordErrorLive.setValue(
            if (passwordInput.value.isNullOrEmpty()) null
            else passwordValidator.evaluate(
                passwordInput.value!!,
                MatchMode.MEET_ALL_RULES
            )
        )
    }

    override val passwordErrorText: LiveData<String?> get() {
        return passwordErrorLive
    }

    /**
     * Same pattern for the username, which needs to meet at least one rule.
     */
    override fun onResumeLogin() {
        usernameErrorLive.setValue(
            if (usernameInput.value.isNullOrEmpty()) null
            else usernameValidator.evaluate(
                usernameInput.value!!,
                MatchMode.MEET_AT_LEAST_ONE_RULE
            )
        )
    }

    override val loginNavigationEvents: SingleLiveEvent<String?> get() {
        return alternateLinkLive
    }

    override val helpUrl: LiveData<String?> get() {
        return buttonTextLive
    }

    override val sessionMessage: LiveData<String?> get() {
        return titleLive
    }

    override val errorDescription: LiveData<String?> get() {
        return salesLinkLive
    }

    override val errorMessage: LiveData<String?> get() {
        return errorMessageLive
    }

    override val loginEvents: LiveData<Unit> get() {
        return navigationEvent
    }

    override val passwordVisible: LiveData<Boolean?> get() {
        return sessionLive
    }

    /**
     * Does nothing; all setup happens in init.
     */
    override fun initialize() {}
}
