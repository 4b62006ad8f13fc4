/*
 * Drives the confirmation step for activating or declining an offer. setParameters resolves the
 * channel and action from strings and pushes a trigger. The trigger is combined with the
 * configuration flow and handed to ViewModelCallback. cancel logs analytics with false and ends
 * the screen, while confirm logs with true and emits a deep link that carries the channel, id and
 * operation codes. Offer names for analytics come from the details cached on the shared offer
 * service.
 */
package hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm

import app.ui.callbacks.ViewModelCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import app.offer.OfferActionHandler as OfferCalbeViaService
import app.offer.OfferActionHandler.ChannelType
import app.offer.OfferActionHandler.OfferAction
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import disposables.addTo
import navigation.DeepLinks as LinkFormatter
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import offerconfirm.OfferOperationConfirmViewModelContract as MessageModel
import app.analytics4.SessionController as CalbeViaAnalyticsManager
import app.analytics4.ViewStyler as MyOffersAnalyticsManager

class OfferOperationConfirmViewModel(
    configUpdater: ConfigUpdater,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val deepLinkConfig: DeepLinkConfig,
    @JvmField internal val offerCalbeViaService: OfferCalbeViaService,
    private val myOffersAnalyticsManager: MyOffersAnalyticsManager,
    private val calbeViaAnalyticsManager: CalbeViaAnalyticsManager
) : BaseViewModel(), MessageModel {

    @JvmField internal var channel: ChannelType? = null
    /**
     * Private because it is read only by confirm, when the deep link is built.
     */
    private var offerId: String? = null
    @JvmField internal var operation: OfferAction? = null
    @JvmField internal val title = MutableLiveData<String>()
    @JvmField internal val subtitle = MutableLiveData<String>()
    @JvmField internal val cancelText = MutableLiveData<String>()
    @JvmField internal val confirmText = MutableLiveData<String>()
    private val messages = SingleLiveEvent<String>()
    private val finishEvent = SingleLiveEvent<Unit>()
    /**
     * A BehaviorSubject, so a trigger pushed before the configuration flow emits still counts once
     * the config arrives.
     */
    private val triggers = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    init {
        // The trigger value is ignored; each emission passes only the current configuration to the
        // callback.
        io.reactivex.Observable.combineLatest(triggers, configUpdater.configurationFlow) { _, second -> second }
            .subscribe(ViewModelCallback(this@OfferOperationConfirmViewModel, 1), { error -> error.printStackTrace() })
            .addTo(this@OfferOperationConfirmViewModel)
    }

    override fun setParameters(channel: String, offerId: String, operation: String) {
        this@OfferOperationConfirmViewModel.channel = offerCalbeViaService.findChannelType(channel)
        this@OfferOperationConfirmViewModel.offerId = offerId
        this@OfferOperationConfirmViewModel.operation = offerCalbeViaService.findOfferAction(
            operation)
        // Each call emits again, and once a config exists every later config change emits as well.
        triggers.onNext(Unit)
    }

    override fun initialize() {}

    /**
     * Joins the localized prefix, the offer name and the localized suffix; for prefix "Activate ",
     * name "Max" and suffix "?" the result is "Activate Max?".
     */
    fun formatText(offerName: String?, key1: String, key2: String): String {
        return localizationHelper.getText(key1) + offerName + localizationHelper.getText(key2)
    }

    override val navigationEvents: SingleLiveEvent<String>
        get() = messages

    override fun getTitle(): LiveData<String> {
        return title
    }

    override val subtitleText: LiveData<String>
        get() = subtitle
    override val cancelButtonText: LiveData<String>
        get() = cancelText
    override val confirmButtonText: LiveData<String>
        get() = confirmText

    override fun cancel() {
        val decline = OfferAction.DECLINE
        val activate = OfferAction.ACTIVATE
        when (channel) {
            ChannelType.OFFER -> {
                // Identity comparison is enough, because each enum constant is a single instance.
                if (operation === activate) {
                    myOffersAnalyticsManager.setSelected(
                        offerCalbeViaService.offerDetails?.name, false)
                } else if (operation === decline) {
                    myOffersAnalyticsManager.setEnabled(offerCalbeViaService.offerDetails?.name,
                        false)
                }
            }
            ChannelType.GOOD_THINGS -> {
                if (operation === activate) {
                    calbeViaAnalyticsManager.setDebugMode(false)
                } else if (operation === decline) {
                    calbeViaAnalyticsManager.setOfflineMode(false)
                }
            }
            else -> {
            }
        }
        // Emitted on every cancel, even when the channel or operation is null or unmatched.
        finishEvent.setValue(Unit)
    }

    override fun confirm() {
        val channel = channel
        val id = offerId
        val operation = operation
        // If any parameter is missing, nothing happens: no analytics are logged and no link is
        // emitted.
        if (channel != null && id != null && operation != null) {
            val decline = OfferAction.DECLINE
            val activate = OfferAction.ACTIVATE
            when (channel) {
                ChannelType.OFFER -> {
                    if (operation === activate) {
                        myOffersAnalyticsManager.setSelected(
                            offerCalbeViaService.offerDetails?.name, true)
                    } else if (operation === decline) {
                        myOffersAnalyticsManager.setEnabled(offerCalbeViaService.offerDetails?.name,
                            true)
                    }
                }
                ChannelType.GOOD_THINGS -> {
                    if (operation === activate) {
                        calbeViaAnalyticsManager.setDebugMode(true)
                    } else if (operation === decline) {
                        calbeViaAnalyticsManager.setOfflineMode(true)
                    }
                }
                else -> {
                }
            }
            // Builds the link from the configured template plus a map from placeholder keys to the
            // channel code, offer id and operation code.
            messages.setValue(LinkFormatter.buildDeepLinkDefaults(
                deepLinkConfig.dortaRenLink(),
                mapOf(
                    "(channel)" to channel.code,
                    "(id)" to id,
                    "(offeroperation)" to operation.code
                )
            ))
        }
    }

    override val finishEvents: SingleLiveEvent<Unit>
        get() = finishEvent
}
