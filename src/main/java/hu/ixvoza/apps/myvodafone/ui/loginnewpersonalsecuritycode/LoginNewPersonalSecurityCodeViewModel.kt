/*
 * Validates a new personal security code and its confirmation against configurable rules, then
 * signs in with it. The limit fields are internal and written from outside this class; until one
 * is set, validatePsc returns that limit's message, so no code passes. submit validates, and only
 * when both checks pass and all four stored credentials are non-null does it request a token
 * carrying the new code. A successful login then starts the app and emits the returned link on
 * errorEvent. refreshValidation and onNewPasswordChanged update only the valid flags, while submit
 * also sets messages and disables submit until resetErrors.
 */
package hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.bindDisposable
import config.ConfigUpdater
import app.ui.listeners.SecurityCodeCallback
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.error.ErrorHandler
import app.preferences.SingleLiveEvent
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import app.auth.SgwAuthenticator
import localization.LocalizationHelper
import rules.MatchMode
import securitycode.SecurityCodeViewModel
import preferences.AppStartCoordinator
import extensions.applySchedulers
import tracking.track
import validation.ValidationRuleSet

class LoginNewPersonalSecurityCodeViewModel(
    configUpdater: ConfigUpdater,
    @JvmField internal val configValidationProvider: ValidationProvider,
    @JvmField internal val configValueProvider: TextProvider,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val authInteractor: SgwAuthenticator,
    val globalErrorUtil: ErrorHandler,
    @JvmField internal val startupManager: AppStartCoordinator,
) : BaseViewModel(), SecurityCodeViewModel {

    /**
     * Null means not yet configured; validatePsc then reports the matching rule as failed rather
     * than skipping it.
     */
    @JvmField internal var minLength: Int? = null
    @JvmField internal var maxLength: Int? = null
    @JvmField internal var maxRepeatedDigits: Int? = null
    @JvmField internal var maxIncreasingDigits: Int? = null
    @JvmField internal var maxDecreasingDigits: Int? = null
    /**
     * Inclusive numeric bounds of codes barred for 4-, 5- and 6-digit lengths; the range test runs
     * only once all six are set.
     */
    @JvmField internal var excludedRange4Start: Int? = null
    @JvmField internal var excludedRange4End: Int? = null
    @JvmField internal var excludedRange5Start: Int? = null
    @JvmField internal var excludedRange5End: Int? = null
    @JvmField internal var excludedRange6Start: Int? = null
    @JvmField internal var excludedRange6End: Int? = null

    override fun initialize() {
    }

    /**
     * Set by setCredentials; if any of these four is null, submit sends nothing and shows no
     * message.
     */
    private var username: String? = null
    private var password: String? = null
    private var keepMeLoggedIn: Boolean? = null
    private var newPassword: String? = null

    private val pscMessage = MutableLiveData<String>()
    private val loadingState = MutableLiveData(false)
    private val pscInput = MutableLiveData<String>()
    private val pscErrorMessage = MutableLiveData<String?>()
    private val confirmInput = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String?>()
    private val submitEnabled = MutableLiveData(true)
    private val pscValid = MutableLiveData(false)
    private val matchValid = MutableLiveData(false)
    /**
     * Carries the link returned after a successful login, not only error text.
     */
    private val errorEvent = SingleLiveEvent<String>()
    /** The login answer's error flags (MultiActionCallback 0): submit stays off while an error shows. */
    @JvmField internal val hasNoError = submitEnabled
    /**
     * Only exposed through getErrorVisible; no method here changes it from false.
     */
    @JvmField internal val hasError = MutableLiveData(false)

    override fun getLoadingState(): LiveData<Boolean> = loadingState
    override fun getPscMessage(): LiveData<String> = pscMessage
    override fun getPscInput() = pscInput
    override fun getPscErrorMessage(): LiveData<String?> = pscErrorMessage
    override fun getConfirmInput() = confirmInput
    override fun getErrorMessage(): LiveData<String?> = errorMessage
    override fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled
    override fun getPscValid(): LiveData<Boolean> = pscValid
    override fun getMatchValid(): LiveData<Boolean> = matchValid
    override fun getErrorEvent(): SingleLiveEvent<String> = errorEvent
    override fun getErrorVisible(): LiveData<Boolean> = hasError

    /**
     * Extra rules evaluated first in validatePsc, with every rule required to hold; the key it
     * returns is localized into the message.
     */
    @JvmField internal var rulesChecker = ValidationRuleSet()

    init {
        // Reload the code rules whenever the configuration changes
        configUpdater.getConfigurationFlow().subscribe(SecurityCodeCallback(this, 1), { }).addToDisposables(this)
    }

    override fun submit() {
        // A missing input counts as empty, which then fails the match check.
        val newSecurityCode = pscInput.value ?: ""
        val errorMessagePsc = validatePsc(newSecurityCode)
        val errorMessageMatch = validateMatch(newSecurityCode, confirmInput.value)
        pscValid.value = errorMessagePsc == null
        matchValid.value = errorMessageMatch == null

        if (errorMessagePsc == null && errorMessageMatch == null) {
            // Credentials are unwrapped one by one; the fourth, stored as newPassword, goes in as
            // the token's newPassword while psc is the typed code.
            username?.let { username ->
                password?.let { password ->
                    keepMeLoggedIn?.let { keepMeLoggedIn ->
                        newPassword?.let { newPassword ->
                            val disposable = authInteractor.withSessionId(
                                authInteractor.requestToken(
                                    TokenOpenApiModel(
                                        username = username,
                                        password = password,
                                        grantType = "password",
                                        keepSignedIn = keepMeLoggedIn,
                                        newPassword = newPassword,
                                        psc = newSecurityCode,
                                    ),
                                    keepMeLoggedIn,
                                ).applySchedulers(),
                                "LoginNPSC",
                            ).track(this)
                                .doOnSubscribe { errorMessage.value = null }
                                .subscribe(::onSignedInWithCode, globalErrorUtil::handle)
                            // The request subscription is registered with the view model both
                            // through bindDisposable and through addToDisposables.
                            disposable.bindDisposable(this)
                            disposable.addToDisposables(this)
                        }
                    }
                }
            }
        } else {
            // The code's own error wins over a mismatch; the chosen message goes to both the field
            // error and the general error text.
            when {
                errorMessagePsc != null -> {
                    pscErrorMessage.value = errorMessagePsc
                    errorMessage.value = errorMessagePsc
                }
                errorMessageMatch != null -> {
                    pscErrorMessage.value = errorMessageMatch
                    errorMessage.value = errorMessageMatch
                }
            }
            // Submit stays off until resetErrors turns it back on; hasNoError is this same
            // LiveData.
            submitEnabled.value = false
        }
    }

    /**
     * The answer to the sign-in with the new code: signed in, it goes on into the app as the login
     * does (the start after login gives the screen to open, which the fragment opens); the other
     * answers leave the screen as it is.
     */
    private fun onSignedInWithCode(result: SgwAuthenticator.AuthResult) {
        // Any other result is ignored here; a request error goes to globalErrorUtil instead.
        if (result is SgwAuthenticator.AuthResult.SuccessfulLogin) {
            // Only a present value from the start result is emitted, on errorEvent; an absent one
            // emits nothing.
            startupManager.startAfterLogin(result.msisdn).applySchedulers()
                .subscribe({ link -> link.valueOrNull?.let { errorEvent.value = it } }, globalErrorUtil::handle)
                .addToDisposables(this)
        }
    }

    override fun setCredentials(username: String?, password: String?, keepMeLoggedIn: Boolean?, newSecurityCode: String?) {
        this.username = username
        this.password = password
        this.keepMeLoggedIn = keepMeLoggedIn
        this.newPassword = newSecurityCode
    }

    /**
     * Unlike submit, this updates only the two valid flags and leaves messages and the submit
     * state untouched.
     */
    override fun refreshValidation() {
        val newSecurityCode = pscInput.value ?: ""
        val errorMessagePsc = validatePsc(newSecurityCode)
        val errorMessageMatch = validateMatch(newSecurityCode, confirmInput.value)
        pscValid.value = errorMessagePsc == null
        matchValid.value = errorMessageMatch == null
    }

    /**
     * Every check in the list is computed, then the first non-null message in list order is
     * returned, so earlier rules mask later ones; null means the code is accepted.
     */
    private fun validatePsc(newSecurityCode: String): String? {
        return listOfNotNull(
            rulesChecker.evaluate(newSecurityCode, MatchMode.MEET_ALL_RULES)?.let(localizationHelper::getLocalizedText),
            when {
                // A missing minimum is reported before a missing maximum; the length comparison
                // below runs only when both exist.
                minLength == null -> localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_length_min")
                maxLength == null -> localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_length_max")
                else -> null
            },
            when {
                minLength != null && maxLength != null ->
                    when {
                        newSecurityCode.length < minLength!! -> localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_length_min")
                        newSecurityCode.length > maxLength!! -> localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_length_max")
                        else -> null
                    }
                else -> null
            },
            maxRepeatedDigits.let {
                if (it == null) {
                    localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_max_of_repeated_digits")
                } else {
                    // Matches a digit followed by at least N copies of itself, that is a run
                    // longer than N; with N = 2, 1112 fails and 1122 passes. Any non-digit makes
                    // the whole match fail, so this rule passes such input.
                    val regex = """\d*(\d)\1{$it,}\d*""".toRegex()
                    if (regex.matches(newSecurityCode)) {
                        localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_max_of_repeated_digits")
                    } else {
                        null
                    }
                }
            },
            when {
                maxIncreasingDigits == null -> localizationHelper.getLocalizedText(
                    "validation_login_new_personal_security_code_psc_max_of_increasing_digits",
                )

                maxDecreasingDigits == null -> localizationHelper.getLocalizedText(
                    "validation_login_new_personal_security_code_psc_max_of_decreasing_digits",
                )

                else -> null
            },
            if (maxIncreasingDigits != null && maxDecreasingDigits != null) {
                // Descending runs are found by reversing the string and looking for ascending
                // ones: 4321 reversed is 1234.
                val hasMoreIncreasingDigits = newSecurityCode.isSequenceLongerThan(maxIncreasingDigits!!)
                val hasMoreDecreasingDigits = newSecurityCode.reversed().isSequenceLongerThan(maxDecreasingDigits!!)
                when {
                    hasMoreIncreasingDigits -> localizationHelper.getLocalizedText(
                        "validation_login_new_personal_security_code_psc_max_of_increasing_digits",
                    )

                    hasMoreDecreasingDigits -> localizationHelper.getLocalizedText(
                        "validation_login_new_personal_security_code_psc_max_of_decreasing_digits",
                    )

                    else -> null
                }
            } else {
                null
            },
            run {
                var errorMessage: String? = null
                when {
                    // Only the first incomplete range is named; the range test below is skipped
                    // while any bound is missing.
                    excludedRange4Start == null || excludedRange4End == null -> errorMessage =
                        localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_4_digits")
                    excludedRange5Start == null || excludedRange5End == null -> errorMessage =
                        localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_5_digits")
                    excludedRange6Start == null || excludedRange6End == null -> errorMessage =
                        localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_6_digits")
                }
                if (excludedRange4Start != null && excludedRange4End != null
                    && excludedRange5Start != null && excludedRange5End != null
                    && excludedRange6Start != null && excludedRange6End != null
                ) {
                    // Rejects a code that lies in the excluded range configured for its length
                    val code = newSecurityCode.toIntOrNull()
                    // Non-numeric input skips the range test. Leading zeros are kept in the length
                    // but dropped from the value: 0123 is tested as 123 against the 4-digit range.
                    if (code != null) {
                        // Other lengths have no excluded range.
                        when (newSecurityCode.length) {
                            4 -> if (code in excludedRange4Start!!..excludedRange4End!!) errorMessage =
                                localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_4_digits")
                            5 -> if (code in excludedRange5Start!!..excludedRange5End!!) errorMessage =
                                localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_5_digits")
                            6 -> if (code in excludedRange6Start!!..excludedRange6End!!) errorMessage =
                                localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_excluded_range_6_digits")
                        }
                    }
                }
                errorMessage
            },
        ).firstOrNull()
    }

    // Whether the string holds a run of consecutive ascending characters longer than the limit
    private fun String.isSequenceLongerThan(maxIncreasingDigits: Int): Boolean {
        // Example with a limit of 3: 1234 counts 2, 3, 4 and returns true at 4; 1235 resets to 1
        // at the 5 and returns false. A string no longer than the limit cannot exceed it. Char + 1
        // compares code points, so letters such as abcd count as a run too.
        if (length > maxIncreasingDigits) {
            var count = 1
            for (index in 1 until length) {
                count = if (this[index] == this[index - 1] + 1) count + 1 else 1
                if (count > maxIncreasingDigits) return true
            }
        }
        return false
    }

    private fun validateMatch(newSecurityCode: String, confirmSecurityCode: String?): String? {
        // An empty code never matches, even against an empty confirmation.
        return if (newSecurityCode.isNotEmpty() && newSecurityCode == confirmSecurityCode) {
            null
        } else {
            localizationHelper.getLocalizedText("validation_login_new_personal_security_code_psc_not_match")
        }
    }

    override fun onNewPasswordChanged() {
        // Arguments are swapped relative to submit, so here the confirmation must be non-empty;
        // equality itself is the same either way.
        val errorMessage = validateMatch(confirmInput.value ?: "", pscInput.value)
        matchValid.value = errorMessage == null
    }

    /**
     * Counterpart to submit's failure branch: clears both messages and re-enables submit, but
     * leaves the valid flags as they were.
     */
    override fun resetErrors() {
        pscErrorMessage.value = null
        errorMessage.value = null
        submitEnabled.value = true
    }
}
