/*
 * Chooses which security-block screen to show from a block reason and publishes it as a
 * SecurityBlockingState made of string resources plus a configured image URL. The state is rebuilt
 * on each setBlockReason call and on each configuration flow emission, so the image URL follows
 * the latest configuration.
 */
package hu.ixvoza.apps.myvodafone.ui.securityblocking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.security.SecurityBlockingState
import config.ConfigUpdater
import config.ConfigValueProvider
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import logging.Logger
import security.SecurityBlockingContract
import javax.inject.Inject

class SecurityBlockingViewModel @Inject constructor(
    configUpdater: ConfigUpdater,
    private val configValueProvider: ConfigValueProvider
) : BaseViewModel(), SecurityBlockingContract {

    /**
     * This field is public and can be written directly, but a direct write does not refresh
     * errorState; use setBlockReason or call updateErrorState afterwards.
     */
    @JvmField
    var blockReason: String? = null
    private val errorState = MutableLiveData<SecurityBlockingState>()

    init {
        // Each configuration emission recomputes the state from the current blockReason; an error
        // is logged and ends this subscription.
        configUpdater.getConfigurationFlow()
            .subscribe({
                updateErrorState()
            }, {
                Logger.error(it)
            })
            .addToDisposables(this)
    }

    override fun getErrorState(): LiveData<SecurityBlockingState> {
        return errorState
    }

    fun updateErrorState() {
        // Only "sslcert" selects the SSL pinning texts and image; "jailbreak", null and any other
        // value all produce the same root/jailbreak state.
        errorState.value = when (blockReason) {
            "jailbreak" -> {
                SecurityBlockingState(
                    R.string.security_root_jailbreak_screen_title_android,
                    R.string.security_root_jailbreak_title_android,
                    R.string.security_root_jailbreak_message_android,
                    configValueProvider.getImageUrl("security_root_jailbreak_error_image")
                )
            }
            "sslcert" -> {
                SecurityBlockingState(
                    R.string.security_ssl_pinning_screen_title,
                    R.string.security_ssl_pinning_title,
                    R.string.security_ssl_pinning_message,
                    configValueProvider.getImageUrl("security_ssl_pinning_error_image")
                )
            }
            else -> {
                SecurityBlockingState(
                    R.string.security_root_jailbreak_screen_title_android,
                    R.string.security_root_jailbreak_title_android,
                    R.string.security_root_jailbreak_message_android,
                    configValueProvider.getImageUrl("security_root_jailbreak_error_image")
                )
            }
        }
    }

    override fun setBlockReason(blockReason: String?) {
        this.blockReason = blockReason
        updateErrorState()
    }

    override fun initialize() {
    }

}
