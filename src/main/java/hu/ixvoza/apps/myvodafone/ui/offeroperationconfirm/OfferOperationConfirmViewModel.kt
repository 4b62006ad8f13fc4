package hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm

import androidx.appcompat.widget.w0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import app.offer.OfferCalbeViaService
import app.offer.OfferCalbeViaService.ChannelType
import app.offer.OfferCalbeViaService.OfferAction
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import disposables.addTo
import app.support.LinkFormatter
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import qh.MessageModel
import app.analytics4.CalbeViaAnalyticsManager
import app.analytics4.MyOffersAnalyticsManager

class OfferOperationConfirmViewModel(
    configUpdater: ConfigUpdater,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val deepLinkConfig: DeepLinkConfig,
    @JvmField internal val offerCalbeViaService: OfferCalbeViaService,
    private val myOffersAnalyticsManager: MyOffersAnalyticsManager,
    private val calbeViaAnalyticsManager: CalbeViaAnalyticsManager
) : BaseViewModel(), MessageModel {

    @JvmField internal var channel: ChannelType? = null
    private var offerId: String? = null
    @JvmField internal var operation: OfferAction? = null
    @JvmField internal val title = MutableLiveData<String>()
    @JvmField internal val subtitle = MutableLiveData<String>()
    @JvmField internal val cancelText = MutableLiveData<String>()
    @JvmField internal val confirmText = MutableLiveData<String>()
    private val messages = SingleLiveEvent<String>()
    private val finishEvent = SingleLiveEvent<Unit>()
    private val triggers = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    init {
        // Config is only applied after setParameters fires a trigger, so the texts are built with
        // the channel and operation already set; a later configuration change rebuilds them.
        io.reactivex.Observable.combineLatest(triggers, configUpdater.configurationFlow) { _, second -> second }
            .l({ config ->
                when (channel) {
                    ChannelType.OFFER -> {
                        title.k(config.getOfferOperationText)
                        subtitle.k(
                            formatText(
                                offerCalbeViaService.offerDetails?.name,
                                config.getOfferModifyText1,
                                config.getOfferModifyText2
                            )
                        )
                        cancelText.k(config.getBottomCancelButtonText)
                        confirmText.k(config.getOfferModifyBottomConfirmButtonText)
                    }
                    ChannelType.GOOD_THINGS -> {
                        title.k(config.getCalbeViaOperationText)
                        subtitle.k(
                            formatText(
                                offerCalbeViaService.offerDetails?.name,
                                config.getCalbeViaText1,
                                config.getCalbeViaText2
                            )
                        )
                        cancelText.k(config.getBottomCancelButtonText)
                        confirmText.k(config.getCalbeViaModifyBottomConfirmButtonText)
                    }
                    else -> {
                    }
                }
            }, { error -> error.printStackTrace() })
            .addTo(this@OfferOperationConfirmViewModel)
    }

    override fun setParameters(channel: String, offerId: String, operation: String) {
        this@OfferOperationConfirmViewModel.channel = offerCalbeViaService.findChannelType(channel)
        this@OfferOperationConfirmViewModel.offerId = offerId
        this@OfferOperationConfirmViewModel.operation = offerCalbeViaService.findOfferAction(
            operation)
        // Emitting after all three fields are assigned makes the text update see the new values;
        // calling setParameters again re-renders the texts.
        triggers.d(Unit)
    }

    override fun initialize() {}

    fun formatText(offerName: String?, key1: String, key2: String): String {
        // Builds the subtitle from the localised first part, the offer name (which may be null)
        // and the localised second part, in that order.
        return w0_2.r(localizationHelper.getText(key1), offerName, localizationHelper.getText(key2))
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
                // Operations are compared by identity; any action other than activate or decline
                // records no analytics.
                if (operation === activate) {
                    myOffersAnalyticsManager.trackActivate(
                        offerCalbeViaService.offerDetails?.name, false)
                } else if (operation === decline) {
                    myOffersAnalyticsManager.trackDecline(offerCalbeViaService.offerDetails?.name,
                        false)
                }
            }
            ChannelType.GOOD_THINGS -> {
                if (operation === activate) {
                    calbeViaAnalyticsManager.trackActivate(false)
                } else if (operation === decline) {
                    calbeViaAnalyticsManager.trackDecline(false)
                }
            }
            else -> {
            }
        }
        // Finishing happens for every channel and operation, even when nothing was tracked.
        finishEvent.k(Unit)
    }

    override fun confirm() {
        val channel = channel
        val id = offerId
        val operation = operation
        // Confirming with a missing channel, id or operation does nothing: no analytics and no
        // navigation.
        if (channel != null && id != null && operation != null) {
            val decline = OfferAction.DECLINE
            val activate = OfferAction.ACTIVATE
            when (channel) {
                ChannelType.OFFER -> {
                    if (operation === activate) {
                        myOffersAnalyticsManager.trackActivate(
                            offerCalbeViaService.offerDetails?.name, true)
                    } else if (operation === decline) {
                        myOffersAnalyticsManager.trackDecline(offerCalbeViaService.offerDetails?.name,
                            true)
                    }
                }
                ChannelType.GOOD_THINGS -> {
                    if (operation === activate) {
                        calbeViaAnalyticsManager.trackActivate(true)
                    } else if (operation === decline) {
                        calbeViaAnalyticsManager.trackDecline(true)
                    }
                }
                else -> {
                }
            }
            // Each placeholder in the result link, such as "(id)", is replaced by its value; for
            // example offer id 42 fills "(id)" with 42.
            messages.k(LinkFormatter.replacePlaceholders(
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
