/*
 * Publishes a configured video path and message, plus a screen destination, to the view through
 * the contract's read-only LiveData. Every configuration emission re-reads both text values. The
 * calls loadVideo, onGameStarted and onVideoUnavailable set the destination. A mediator derives
 * showVideo from that destination. onGameStopped sends a one-off deep link through
 * navigationEvent.
 */
package hu.ixvoza.apps.myvodafone.ui.belmevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import config.ConfigValueProvider
import app.deeplink.DeepLinkBuilder as DeepLinkConfiguration
import disposables.collectIn
import belmevia.BelmeViaViewModelContract
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils

 class BelmeViaViewModel(configUpdater: ConfigUpdater, configValueProvider: ConfigValueProvider, val deepLinkConfig: DeepLinkConfiguration) : BaseViewModel(), BelmeViaViewModelContract {

    val titleLiveData = MutableLiveData<String?>()
    val subtitleLiveData = MutableLiveData<String>()
    val destinationLiveData = MutableLiveData<Destination>()
    val closeLiveData = MediatorLiveData<Boolean>()
    val nextOfferEvent = SingleLiveEvent<String>()

    /**
     * These contract properties are read-only views of the mutable fields above. Note the crossed
     * names: videoPath is backed by titleLiveData and message by subtitleLiveData.
     */
    override val gameState: LiveData<Destination> = destinationLiveData
    override val message: LiveData<String> = subtitleLiveData
    override val videoPath: LiveData<String?> = titleLiveData
    override val showVideo: LiveData<Boolean> = closeLiveData
    override val navigationEvent: SingleLiveEvent<String> = nextOfferEvent

    override fun initialize() {}

    init {
        // Any subscription error is only printed, and the subscription is collected into this view
        // model.
        configUpdater.configurationFlow().subscribe({
            updateUI(configValueProvider)
        }, { it.printStackTrace() }).collectIn(this)
        // closeLiveData gets no value until destinationLiveData first has one.
        closeLiveData.addSource(destinationLiveData) {
            // Videos are shown for every destination except the game itself
            closeLiveData.value = when (it) {
                Destination.COUNTDOWN_VIDEO -> true
                Destination.GAME -> false
                Destination.SURPRISE_VIDEO -> true
            }
        }
    }

    private fun updateUI(configValueProvider: ConfigValueProvider) {
        titleLiveData.value = configValueProvider.belmeViaVideoPath()
        subtitleLiveData.value = configValueProvider.belmeViaMessage()
    }

    override fun onGameStopped() {
        nextOfferEvent.value = AppUtils.buildDeepLinkDefaults(deepLinkConfig.offerChannelLink(), mapOf(
                "(channel)" to "H",
                "(id)" to "nextOffer"
        ))
    }

    override fun onGameStarted() {
        // With SURPRISE_VIDEO, showVideo becomes true.
        destinationLiveData.value = Destination.SURPRISE_VIDEO
    }

    override fun loadVideo() {
        destinationLiveData.value = Destination.COUNTDOWN_VIDEO
    }

    override fun onVideoUnavailable() {
        // Falls back to GAME, which turns showVideo to false.
        destinationLiveData.value = Destination.GAME
    }

    override fun onCleared() {
        // The mediator source is detached before the base class clean-up runs.
        closeLiveData.removeSource(destinationLiveData)
        super.onCleared()
    }

    enum class Destination {
        COUNTDOWN_VIDEO,
        GAME,
        SURPRISE_VIDEO
    }
}
