/*
 * Loads one offer's details and turns them into screen state, a title and navigation links.
 * setArguments must run first, because loadOffer and refresh do nothing while the channel or offer
 * id is null. A fetched offer becomes an Event on the events subject, which is combined with the
 * configuration flow. Each combined pair is mapped by OfferDetailsStateMapper into the state held
 * in content, and the title is updated as well. Action buttons log analytics for the channel,
 * optionally report the offer, and then emit the button link through messages.
 */
package hu.ixvoza.apps.myvodafone.ui.offerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.refresh.Refreshable
import config.ConfigUpdater
import config.ConfigValueProvider
import e5.withProgressIndicator
import app.offer.OfferActionHandler as OfferCalbeViaService
import app.offer.OfferActionHandler.ChannelType
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.offer.OfferDetails
import hu.ixvoza.apps.myvodafone.R
import java.util.Objects
import disposables.addTo
import app.support.withLoadingIndicator
import app.support.withRefreshIndicator
import nonce.MvaClientNonceManager
import o7.registerLoading
import offer.details.OfferDetailsActions
import offer.details.OfferDetailsStateMapper
import reload.ReloadManager
import app.offer.details.OfferDetailsAction
import app.offer.details.OfferDetails2 as OfferDetailsUiState
import callbacks.LifecycleCallbacks
import app.analytics4.SessionController as CalbeViaAnalyticsManager
import app.analytics4.ViewStyler as MyOffersAnalyticsManager

class OfferDetailsViewModel(
    configUpdater: ConfigUpdater,
    @JvmField val configValueProvider: ConfigValueProvider,
    @JvmField val localizationHelper: LocalizationHelper,
    private val offerCalbeViaService: OfferCalbeViaService,
    private val reloadManager: ReloadManager,
    private val mvaClientNonceManager: MvaClientNonceManager,
    private val myOffersAnalyticsManager: MyOffersAnalyticsManager,
    @JvmField val calbeViaAnalyticsManager: CalbeViaAnalyticsManager
) : BaseViewModel(), OfferDetailsActions, Refreshable, LifecycleCallbacks {

    /**
     * Resolved from the raw string in setArguments; a null here leaves the title null and makes
     * the load methods skip fetching.
     */
    var channel: ChannelType? = null
    var offerId: String? = null
    @JvmField val content = MutableLiveData<OfferDetailsUiState>()
    private val titleData = MutableLiveData<Int?>()
    @JvmField val messages = SingleLiveEvent<String>()
    /**
     * A BehaviorSubject keeps the latest event, so a later configuration change re-maps that event
     * without fetching again.
     */
    @JvmField val events = io.reactivex.subjects.BehaviorSubject.create<Event>()

    override fun setActionButton(button: OfferDetailsAction) {
        val text = button.title
        when (channel) {
            // The name is null until the first state has been mapped into content.
            ChannelType.OFFER -> myOffersAnalyticsManager.setColors(content.value?.name, text)
            ChannelType.GOOD_THINGS -> calbeViaAnalyticsManager.setAppVersion(text)
            else -> {
            }
        }

        // A reportable button emits its link only after the report call ends, and it does so on
        // success and on error alike.
        if (button.isReportable) {
            val link = button.link
            offerCalbeViaService.reportOffer(mvaClientNonceManager.getNonce(), channel?.toOfferChannel())
                .withProgressIndicator(this)
                .subscribe({ messages.setValue(link) }, { messages.setValue(link) })
                .addTo(this)
        } else {
            messages.setValue(button.link)
        }
    }

    init {
        // Clears any earlier up-to-date mark so the first initialize call always loads the offer.
        reloadManager.reset()
        // combineLatest emits nothing until both events and the configuration flow have emitted at
        // least once.
        val source = io.reactivex.Observable.combineLatest(events, configUpdater.configurationFlow) { event, config -> event to config }
            .doOnNext({ updateTitle() })
        val observer = io.reactivex.internal.observers.LambdaObserver<OfferDetailsUiState>(
            { state -> content.setValue(state) },
            { error -> error.printStackTrace() },
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes the mapped stream, reporting failures the way the reactive library's subscribe does
        try {
            // A fresh mapper is built for every pair, and only the event is used; the config only
            // triggers the re-map.
            source.map { (event, config) ->
                OfferDetailsStateMapper(this).apply(event) as OfferDetailsUiState
            }.subscribe(observer)
        } catch (e: NullPointerException) {
            // Null-pointer errors pass through unchanged; other errors are rethrown if fatal,
            // otherwise given to the global plugin handler and wrapped in a NullPointerException.
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        observer.addTo(this)
    }

    override fun initialize() {
        // Fetches only when the reload manager says the data is stale, so repeated initialize
        // calls do not reload fresh data.
        if (!reloadManager.isUpToDate()) {
            reloadManager.reset()
            loadOffer()
        }
    }

    override fun setArguments(channel: String?, offerId: String?) {
        // Updating the title at once means it is correct before any details arrive.
        this@OfferDetailsViewModel.channel = offerCalbeViaService.findChannelType(channel)
        this@OfferDetailsViewModel.offerId = offerId
        updateTitle()
    }

    fun updateTitle() {
        titleData.setValue(
            when (channel) {
                ChannelType.OFFER -> R.string.offer_details_offer_title
                ChannelType.GOOD_THINGS -> R.string.offer_details_good_things_title
                else -> null
            }
        )
    }

    override val offerDetails: LiveData<OfferDetailsUiState>
        get() = content
    override val navigationEvents: SingleLiveEvent<String>
        get() = messages

    override fun loadInitialData() {
        // Clears the service's cached offer details, which the confirm screen reads the offer name
        // from for analytics.
        offerCalbeViaService.offerDetails = null
    }

    override fun onCleared() {
        super.onCleared()
        reloadManager.reset()
    }

    override fun refresh() {
        // Local copies of the mutable properties allow the null check to smart-cast them for the
        // async call.
        val channel = channel
        val offerId = offerId
        if (channel != null && offerId != null) {
            // Differs from loadOffer only in using the refresh indicator and in not registering
            // the subscription as loading.
            offerCalbeViaService.observeOffer(channel.toOfferChannel(), offerId).withRefreshIndicator(this)
                .subscribe(
                    { details -> postDetailsEvent(this, details, channel) },
                    { error -> error.printStackTrace() }
                ).addTo(this)
        }
    }

    fun onRetry() {
        loadOffer()
    }

    override val title: LiveData<Int?> get() {
        return titleData
    }

    override fun loadOffer() {
        val channel = channel
        val offerId = offerId
        if (channel != null && offerId != null) {
            val disposable = offerCalbeViaService.observeOffer(channel.toOfferChannel(), offerId)
                .withLoadingIndicator(this)
                .subscribe(
                    { details -> postDetailsEvent(this, details, channel) },
                    { error -> error.printStackTrace() }
                )
            disposable.registerLoading(this)
            disposable.addTo(this)
        }
    }

    sealed class Event {

        class Details(val details: OfferDetails) : Event()
        object Back : Event()
        object Dismiss : Event()
    }

    companion object {

        @JvmStatic
        fun postDetailsEvent(
            model: OfferDetailsViewModel,
            details: OfferDetails,
            channel: ChannelType
        ) {
            // An offer without an id means there is nothing to show: OFFER emits Back, GOOD_THINGS
            // emits Dismiss, and other channels emit nothing.
            if (details.id == null) {
                when (channel) {
                    ChannelType.OFFER -> model.events.onNext(Event.Back)
                    ChannelType.GOOD_THINGS -> model.events.onNext(Event.Dismiss)
                    else -> {
                    }
                }
            } else {
                model.events.onNext(Event.Details(details))
            }
        }
    }
}
