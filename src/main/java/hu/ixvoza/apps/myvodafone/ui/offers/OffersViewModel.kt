/*
 * Holds the offers screen state. A channel chosen through selectChannel drives offer fetches, and
 * the item list the screen observes is rebuilt from refreshTrigger combined with the configuration
 * flow. Fetch results go to OffersStateMapper, and a fetch error pushes Idle into refreshTrigger,
 * which re-runs the mapping set up in init. Nothing is fetched until a channel has been selected.
 * Subscriptions are released with the view model through addDisposable.
 */
package hu.ixvoza.apps.myvodafone.ui.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import app.configuration.ConfigStore
import app.configuration.TextProvider
import util.addDisposable
import app.offer.OfferActionHandler
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferInfo
import app.auth.OfferRepository
import java.util.Objects
import offeritems.OffersListItem
import offersview.OffersActions
import app.refresh.Refreshable
import reload.ReloadManager
import o7.registerLoading
import app.support.bindViewModel
import app.support.bindViewModelCancel
import app.offers.OffersStateMapper

class OffersViewModel(
    configUpdater: ConfigStore,
    configValueProvider: TextProvider,
    offerCalbeViaService: OfferActionHandler,
    private val offerInteractor: OfferRepository,
    private val reloadManager: ReloadManager,
) : BaseViewModel(),
    OffersActions,
    Refreshable,
    LifecycleCallbacks {

    override fun initialize() {
        if (reloadManager.shouldReload()) {
            loadOffers()
        }
    }

    private var selectedChannel: OfferChannel? = null
    @JvmField val configValues = configValueProvider
    private val calbeViaService = offerCalbeViaService

    /**
     * With no selected channel this does nothing; the disposable is also passed to
     * registerLoading.
     */
    override fun loadOffers() {
        selectedChannel?.let { selectedChannel ->
            val disposable = offerInteractor.fetchOffers(selectedChannel)
                .bindViewModel(this)
                .subscribe(
                    OffersStateMapper(this),
                    { refreshTrigger.onNext(UiState.Idle) },
                )
            disposable.registerLoading(this)
            addDisposable(disposable, this)
        }
    }

    /**
     * Runs the same fetch as loadOffers, but with empty success and error handlers, so the result
     * never reaches items or refreshTrigger; the observer is kept only so it is disposed with the
     * view model.
     */
    override fun loadCalbeVia() {
        selectedChannel?.let { channel ->
            val source = offerInteractor.fetchOffers(channel)
                .bindViewModelCancel(this)
            val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Any>({ }, { })
            source.subscribe(observer)
            addDisposable(observer, this)
        }
    }

    @JvmField val items = MutableLiveData<List<OffersListItem>>()
    override fun observeItems(): LiveData<List<OffersListItem>> = items

    sealed class UiState {
        object Idle : UiState()
        class Loaded(val offerInfo: OfferInfo) : UiState()
    }

    @JvmField val refreshTrigger = io.reactivex.subjects.BehaviorSubject.create<UiState>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so items and
     * refreshTrigger must be declared above this block or they would still be null here.
     */
    init {
        // combineLatest emits only once both sources have emitted, then again on each new value
        // from either; the configuration value is dropped and only the state is mapped.
        val source = io.reactivex.Observable.combineLatest(refreshTrigger, configUpdater.configurationFlow) { state, _ -> state }
        val observer = io.reactivex.internal.observers.LambdaObserver<Any>({ items.value = it as List<OffersListItem> }, { }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        Objects.requireNonNull(observer, "observer is null")
        // Fatal errors are rethrown; any other failure is reported and wrapped in a NullPointerException.
        try {
            source.map(OffersStateMapper(this)).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        addDisposable(observer, this)
    }

    override fun selectChannel(channelId: String?) {
        if (channelId != null) {
            // If findChannelType returns null, the selection is cleared and later loads do
            // nothing; a null id keeps the previous selection.
            selectedChannel = calbeViaService.findChannelType(channelId)?.toOfferChannel()
        }
    }

    /**
     * Unlike initialize, this skips the reloadManager.shouldReload check.
     */
    override fun refresh() {
        loadOffers()
    }
}
