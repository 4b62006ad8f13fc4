/*
 * Drives a forced password change form: it checks a new password and its confirmation against
 * configured length limits, character rules and equality, then trades the old and new password for
 * a session. Configuration emissions load the min and max lengths and reset the rule builder's
 * per-class maximum counts. setCredentials must run before onSubmit, which only proceeds when
 * username, old password and the keep-signed-in flag are all set. Per-check flags drive live
 * hints, while errorMessage and errorSummary carry the first failing message after a submit. On
 * success it signals pending requests to retry and emits a navigation deep link.
 */
package hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange

import androidx.lifecycle.MutableLiveData
import app.auth.SgwAuthenticator
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.deeplink.DeepLinkBuilder
import disposables.manageBy
import app.error.ErrorHandler
import forcepasswordchange.LoginFormViewModel
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import rules.MatchMode
import rules.RuleBuilder
import preferences.AppStartCoordinator
import disposables.addTo
import navigation.DeepLinks as AppUtils
import support.withProgress
import validation.ValidationRuleSet

class LoginForcePasswordChangeViewModel(
    configUpdater: ConfigStore,
    private val configValidationProvider: ValidationProvider,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val authInteractor: SgwAuthenticator,
    private val deepLinkConfig: DeepLinkBuilder,
    val globalErrorUtil: ErrorHandler,
    private val startupManager: AppStartCoordinator
) : BaseViewModel(), LoginFormViewModel {

    override val loginErrorState = MutableLiveData<String?>()
    override val busyState = MutableLiveData(false)
    override val newPasswordInput = MutableLiveData<String?>()
    override val errorMessage = MutableLiveData<String?>()
    /**
     * Follows errorMessage, so clearing the message in onReset also clears this flag.
     */
    override val hasError: androidx.lifecycle.LiveData<Boolean> = androidx.lifecycle.Transformations.map(errorMessage) { it != null }
    override val confirmPasswordInput = MutableLiveData<String?>()
    override val errorSummary = MutableLiveData<String?>()
    /**
     * Turned off by a failed submit and turned back on only by onReset.
     */
    override val submitEnabled = MutableLiveData(true)
    override val lengthValid = MutableLiveData(false)
    override val rulesValid = MutableLiveData(false)
    override val matchValid = MutableLiveData(false)
    override val navigationEvent = SingleLiveEvent<String?>()

    /**
     * Reassigned on each configuration emission with whatever the chained setters return.
     */
    private var ruleBuilder: RuleBuilder = ValidationRuleSet()

    /**
     * Both stay null until configuration supplies numbers; while either is null, validateLength
     * always returns an error message.
     */
    private var minPasswordLength: Int? = null
    private var maxPasswordLength: Int? = null
    /**
     * Credentials from the previous login step, given through setCredentials; password is the
     * current password and is sent as oldPassword.
     */
    private var username: String? = null
    private var password: String? = null
    private var keepSignedIn: Boolean? = null

    init {
        // Length texts that are not numbers become null through toIntOrNull; the -1 maximum counts
        // are applied again on every emission.
        configUpdater.configurationFlow.subscribeBy(
            onNext = {
                minPasswordLength = configValueProvider.getText("login_force_password_change_password_length_min").toIntOrNull()
                maxPasswordLength = configValueProvider.getText("login_force_password_change_password_length_max").toIntOrNull()
                ruleBuilder = ruleBuilder.setUpperCaseMaxCount(-1)
                    .setLowerCaseMaxCount(-1)
                    .setNumericMaxCount(-1)
                    .setSpecialMaxCount(-1)
            },
            onError = {}
        ).manageBy(this)
    }

    override fun setCredentials(username: String?, password: String?, keepSignedIn: Boolean?) {
        this.username = username
        this.password = password
        this.keepSignedIn = keepSignedIn
    }

    /**
     * Refreshes the three hint flags while typing without touching errorMessage, so an error
     * already shown stays until onReset.
     */
    override fun onInputChanged() {
        val password = newPasswordInput.value.orEmpty()
        val lengthError = validateLength(password)
        val rulesError = validatePasswordRules(password)
        val matchError = validateMatch(password, confirmPasswordInput.value)
        lengthValid.value = lengthError == null
        rulesValid.value = rulesError == null
        matchValid.value = matchError == null
    }

    override fun onConfirmPasswordChanged() {
        val password = newPasswordInput.value
        // Only equality is checked here, with the confirmation as the first argument, so an empty
        // confirmation never matches, even when the password is non-empty.
        val matchError = validateMatch(confirmPasswordInput.value.orEmpty(), password)
        matchValid.value = matchError == null
    }

    override fun onSubmit() {
        val password = newPasswordInput.value.orEmpty()
        val lengthError = validateLength(password)
        val rulesError = validatePasswordRules(password)
        val matchError = validateMatch(password, confirmPasswordInput.value)
        lengthValid.value = lengthError == null
        rulesValid.value = rulesError == null
        matchValid.value = matchError == null
        // Errors are reported in a fixed priority, length first, then rules, then match, so only
        // one message shows; e.g. a too-short password that also differs from its confirmation
        // shows only the length message.
        if (lengthError != null || rulesError != null || matchError != null) {
            when {
                lengthError != null -> {
                    errorMessage.value = lengthError
                    errorSummary.value = lengthError
                }

                rulesError != null -> {
                    errorMessage.value = rulesError
                    errorSummary.value = rulesError
                }

                else -> {
                    errorMessage.value = matchError
                    errorSummary.value = matchError
                }
            }
            // Submission stays disabled after a failed check until onReset runs.
            submitEnabled.value = false
            return
        }

        // Nothing happens, and no error is shown, when the username, old password or
        // keep-signed-in flag is null. Otherwise the session is created with progress shown and
        // onPasswordChanged runs before the subscriber. retryRequests is then signalled before the
        // navigation event so that pending requests restart. Failures go to the global error
        // handler, which writes into errorMessage.
        username?.let { username ->
            this.password?.let { currentPassword ->
                this.keepSignedIn?.let { keepSignedIn ->
                    authInteractor.createTokenAndSetSession(
                        newPassword = password,
                        oldPassword = currentPassword,
                        username = username,
                        keepMeLoggedIn = keepSignedIn
                    ).withProgress(this)
                        .doOnSuccess { authInteractor.onPasswordChanged(username, currentPassword, it, password) }
                        .subscribeBy(
                            onSuccess = {
                                startupManager.retryRequests.onNext(Unit)
                                navigationEvent.value = deepLinkConfig.afterPasswordChange(it, username, currentPassword, keepSignedIn, password)
                            },
                            onError = { globalErrorUtil.handleError(it, errorMessage::setValue) }
                        )
                        .also { it.addTo(this) }
                        .manageBy(this)
                }
            }
        }
    }

    /**
     * Clears the shown errors and re-enables submission; the live hint flags keep their values.
     */
    override fun onReset() {
        errorMessage.value = null
        errorSummary.value = null
        submitEnabled.value = true
    }

    /**
     * Returns a translated message for the first failing length bound, or null. Example: with min
     * 8 and max 20, "abc" (3 characters) gives the min message, a 21-character password gives the
     * max message, and 8 to 20 characters give null.
     */
    fun validateLength(password: String): String? {
        if (minPasswordLength == null) {
            return localizationHelper.translate(VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MIN)
        }
        if (maxPasswordLength == null) {
            return localizationHelper.translate(VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MAX)
        }
        if (minPasswordLength != null && maxPasswordLength != null) {
            if (password.length < minPasswordLength ?: Int.MIN_VALUE) {
                return localizationHelper.translate(VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MIN)
            }
            if (password.length > maxPasswordLength ?: Int.MAX_VALUE) {
                return localizationHelper.translate(VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MAX)
            }
        }
        return null
    }

    /**
     * An empty password never matches, not even an empty confirmation.
     */
    fun validateMatch(password: String, confirmationPassword: String?): String? =
        if (password.isEmpty() || (password != confirmationPassword)) {
            localizationHelper.translate(VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_NOT_MATCH)
        } else {
            null
        }

    /**
     * A non-null result from evaluate is used as a translation key; null means every rule passed.
     */
    fun validatePasswordRules(password: String): String? =
        ruleBuilder.evaluate(password, MatchMode.MEET_ALL_RULES)
            ?.let { localizationHelper.translate(it) }

    override fun initialize() {}

    companion object {
        private const val VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MIN =
            "validation_login_force_password_change_password_length_min"
        private const val VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_LENGTH_MAX =
            "validation_login_force_password_change_password_length_max"
        private const val VALIDATION_LOGIN_FORCE_PASSWORD_CHANGE_PASSWORD_NOT_MATCH =
            "validation_login_force_password_change_password_not_match"
    }
}
