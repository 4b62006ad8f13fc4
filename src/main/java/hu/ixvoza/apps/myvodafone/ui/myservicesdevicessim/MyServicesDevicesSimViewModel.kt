/*
 * Holds the SIM and subscription state for the services and devices screen and exposes it as
 * LiveData for resource, name, name presence and dialog state. Subscription fields are copied from
 * the session state at construction and on refresh. SIM info is fetched from the product
 * repository either on demand or when the reload manager asks for it. During init, a combined
 * stream of the state relay, the configuration flow and a response handler is mapped and observed.
 * Each observer or disposable created here is added to the view model's collection.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as p_2
import app.refresh.Refreshable
import app.configuration.ConfigStore
import app.configuration.TextProvider
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.product.SimInfo
import java.util.Objects
import l5.addToCollection
import app.callbacks2.SwitchCallback as ErrorConsumer
import app.support.bindViewModel
import app.support.bindViewModelCancel
import reload.ReloadManager
import device.DeviceViewModel
import app.simcard.SimViewModelConsumer as ViewModelCallback
import app.simcard.SimStateMapper as ViewModelConsumer
import callbacks.LifecycleCallbacks
import sim.SimDialogState
import app.dashboard.ResponseHandlers
import app.session2.SessionState
import app.auth.ProductRepository

class MyServicesDevicesSimViewModel(
    configUpdater: ConfigStore,
    @JvmField val configValueProvider: TextProvider,
    @JvmField val localizationHelper: LocalizationHelper,
    val productInteractor: ProductRepository,
    val reloadManager: ReloadManager,
    @JvmField val sessionManager: SessionState
) : BaseViewModel(), DeviceViewModel, Refreshable, LifecycleCallbacks {

    @JvmField val state2 = p_2<SimDialogState>()
    /**
     * BehaviorSubject replays its latest SimState to new subscribers. Because combineLatest waits
     * for every source, the init stream emits nothing until this relay has received a first value.
     */
    @JvmField val stateRelay = io.reactivex.subjects.BehaviorSubject.create<SimState>()

    val resource2 = p_2<String?>()
    override val resourceLiveData: LiveData<String?>
        get() = resource2

    val name2 = p_2<String?>()

    override val nameLiveData: LiveData<String?>
        get() = name2

    val hasName2 = p_2<Boolean>()
    override val hasNameLiveData: LiveData<Boolean>
        get() = hasName2

    override val stateLiveData: LiveData<SimDialogState>
        get() = state2

    init {
        applySubscription()

        // Combined with responseHandler20 as the combiner, then mapped through a
        // ViewModelConsumer. Results go to the callback created with code 2, and errors go to
        // responseHandler21.
        val source = io.reactivex.Observable.combineLatest(
            stateRelay,
            configUpdater.getConfigurationFlow(),
            ResponseHandlers.responseHandler20
        )
        val mapper = ViewModelConsumer(this)
        val observer = io.reactivex.internal.observers.LambdaObserver(ViewModelCallback(this, 2), ResponseHandlers.responseHandler21, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        Objects.requireNonNull(observer, "observer is null")
        // Null pointer failures pass through; any other failure is reported and rethrown wrapped
        try {
            source.map(mapper).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown here before anything is reported to the global RxJava
            // error hook.
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        observer.addToCollection(this)
    }

    fun applySubscription() {
        // With no subscription in the session, the three LiveData keep their previous values.
        // hasName is true exactly when the name is non-null.
        sessionManager.subscription2?.let { response ->
            resource2.setValue(response.resource)
            name2.setValue(response.name)
            hasName2.setValue(response.name != null)
        }
    }

    override fun observeSubscription() {
        val simInfo = productInteractor.fetchSimInfo()
            .bindViewModelCancel(viewModel = this)
        // Unlike loadSubscription, success goes to the mapper and failure to the callback with
        // code 1, and the request is bound with the cancel variant.
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver(ViewModelConsumer(this), ViewModelCallback(this, 1))
        simInfo.subscribe(observer)
        observer.addToCollection(this)
    }

    override fun refresh() {
        // applySubscription runs right after the load is started and does not wait for its result.
        loadSubscription()
        applySubscription()
    }

    override fun loadSubscription() {
        val disposable = productInteractor.fetchSimInfo().bindViewModel(this)
            .subscribe(ViewModelCallback(this, 0), ErrorConsumer(this, 27))
        // Progress tracking is attached to this disposable. Success goes to the callback with code
        // 0, and errors go to the error consumer with code 27.
        rxutils.RxUtils.trackProgress(disposable, this)
        disposable.addToCollection(this)
    }

    override fun initialize() {
        // Loads only when the reload manager reports that a reload is needed; otherwise initialize
        // does nothing.
        if (reloadManager.needsReload()) {
            loadSubscription()
        }
    }

    /**
     * Values pushed into stateRelay. Loaded may carry a null SimInfo, so it differs from Empty
     * only by its class.
     */
    sealed class SimState {
        object Empty : SimState()
        class Loaded(@JvmField val simInfo: SimInfo?) : SimState()
    }
}
