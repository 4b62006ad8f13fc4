/*
 * Fetches LanvaNo offer info and turns it into screen state. Fetch results are pushed as State
 * values into a BehaviorSubject. combineLatest pairs that subject with the configuration flow,
 * keeps only the state, and maps it through LanvaNoStateMapper into stateLiveData. Nothing is
 * published until both sources have emitted at least once. After that, every new configuration
 * re-maps the last state. loadContent (from initialize and onResume) and refresh both feed the
 * same subject.
 */
package hu.ixvoza.apps.myvodafone.ui.lanvano

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import app.configuration.TextProvider as ConfigValueProvider
import disposables.collectIn
import disposal.disposeWith
import lanvano.LanvaNoContract
import lanvano.LanvaNoStateMapper
import app.calbevia.LanvaNo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.offer.LanvaNoInfo
import io.reactivex.Observable
import callbacks.LifecycleCallbacks
import localization.LocalizationHelper
import app.auth.OfferRepository as OfferInteractor
import app.refresh.Refreshable
import reload.ReloadManager
import utils.loading
import utils.refreshing

 class LanvaNoViewModel(configUpdater: ConfigUpdater, @JvmField val configValueProvider: ConfigValueProvider, @JvmField val localizationHelper: LocalizationHelper,
         private val offerInteractor: OfferInteractor, private val reloadManager: ReloadManager) : BaseViewModel(), LanvaNoContract, Refreshable, LifecycleCallbacks {
    @JvmField val stateLiveData = MutableLiveData<LanvaNo>()
    /**
     * The subject replays the latest state to combineLatest, so a configuration change re-uses the
     * last fetch result. It holds nothing before the first fetch completes.
     */
    @JvmField val stateSource = io.reactivex.subjects.BehaviorSubject.create<State>()

    init {
        // The configuration value is discarded and serves only as a trigger. For example, two
        // configuration emissions with one Loaded state run the mapper twice on the same info.
        Observable.combineLatest(stateSource, configUpdater.configurationFlow()) { state, configuration -> state to configuration }
                .map { (state, _) -> LanvaNoStateMapper(this).apply(state) as LanvaNo }
                .subscribe(stateLiveData::setValue) { it.printStackTrace() }.collectIn(this)
    }

    override fun getStateLiveData(): LiveData<LanvaNo> {
        return stateLiveData
    }

    override fun loadContent() {
        // A failed fetch ends up as State.Empty.
        offerInteractor.fetchLanvaNo().loading(this).subscribe({ lanvaNoInfo ->
            stateSource.onNext(State.Loaded(lanvaNoInfo))
        }, { stateSource.onNext(State.Empty) })
                .disposeWith(this)
                .collectIn(this)
    }

    override fun refresh() {
        // Like loadContent, only errors produce Empty.
        offerInteractor.fetchLanvaNo()
                .refreshing(this)
                .subscribe({ lanvaNoInfo ->
                    stateSource.onNext(State.Loaded(lanvaNoInfo))
                }, { stateSource.onNext(State.Empty) })
                .collectIn(this)
    }

    override fun initialize() {
        // As in the forced notification screen, content is fetched only after the first app load.
        // onResume fetches every time.
        if (reloadManager.isFirstLoadDone()) {
            loadContent()
        }
    }

    override fun onResume() {
        loadContent()
    }

    sealed class State {
        /**
         * Loaded carries the fetched info, while the single Empty object stands for a failed
         * fetch.
         */
        class Loaded(val info: LanvaNoInfo) : State()
        object Empty : State()
    }
}
