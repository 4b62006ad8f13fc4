/*
 * Shows the long error text for a login error code. The text is rebuilt whenever the code is set
 * or configuration is emitted, so the translation follows the current configuration.
 */
package hu.ixvoza.apps.myvodafone.ui.loginerrordetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import disposables.manageBy
import errordetails.TextActionModel
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import localization.LocalizationHelper

class LoginErrorDetailsViewModel(
    configUpdater: ConfigStore,
    private val localizationHelper: LocalizationHelper
) : BaseViewModel(), TextActionModel {

    private var errorCode: String? = null
    private val errorMessageLiveData = MutableLiveData<String>()

    init {
        // Configuration errors are ignored, and the subscription is tied to this view model
        // through manageBy.
        configUpdater.configurationFlow.subscribe({ updateErrorMessage() }, { }).manageBy(this)
    }

    override val errorMessage: LiveData<String>
        get() = errorMessageLiveData

    override fun onErrorCodeChanged(errorCode: String?) {
        this.errorCode = errorCode
        updateErrorMessage()
    }

    fun updateErrorMessage() {
        val errorMessageKey = if (errorCode != null) {
            // The key is prefix, lower-cased code and suffix, e.g. code "AUTH01" gives
            // "sgw_error_auth01_long".
            ERROR_MESSAGE_KEY_PREFIX + errorCode!!.lowercase() + ERROR_MESSAGE_KEY_POSTFIX
        } else {
            null
        }
        // A null code still updates the message, passing an empty key to translate.
        errorMessageLiveData.value = localizationHelper.translate(errorMessageKey ?: "")
    }

    override fun initialize() {}

    companion object {
        private const val ERROR_MESSAGE_KEY_PREFIX = "sgw_error_"
        private const val ERROR_MESSAGE_KEY_POSTFIX = "_long"
    }
}
