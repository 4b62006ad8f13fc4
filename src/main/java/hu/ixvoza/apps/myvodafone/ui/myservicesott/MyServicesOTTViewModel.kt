/*
 * Three paths feed the view model. initialize calls loadOttInfo when the reload manager asks, and
 * that path tracks progress, while refresh subscribes without tracking. Results go to
 * OttInfoCallback, SwitchCallback or MyServicesOTTMapper instances built with this view model. The
 * stream built in init combines the latest state in events with the latest configuration and maps
 * each pair into rows for its observer. Every subscription is handed to DisposableBinder with this
 * view model.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesott

import androidx.lifecycle.MutableLiveData
import app.auth.ProductRepository
import app.callbacks2.SwitchCallback
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.dashboard.ResponseHandlers
import app.localization.LocalizedFormatter
import app.myservices.MyServicesOTTMapper
import app.myservices.OttInfoCallback
import app.myservices.items.MyServicesItem
import app.myservices.items.MyServicesOTTHeader
import app.myservices.items.MyServicesOTTNoItem
import app.refresh.Refreshable
import app.support.bindViewModel
import app.support.bindViewModelCancel
import callbacks.LifecycleCallbacks
import disposables.DisposableBinder
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.ott.OTTInfo
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.BehaviorSubject
import reload.ReloadManager
import rxutils.RxUtils
import java.util.Objects

/**
 * The OTT (streaming) services of the selected subscription: the fetched OTTInfo goes into events
 * as Loaded (a failure as Empty), and each state, combined with the latest configuration, is
 * mapped by MyServicesOTTMapper into the rows of items.
 */
class MyServicesOTTViewModel(
    configUpdater: ConfigStore,
    @JvmField val configValueProvider: TextProvider,
    @JvmField val formatter: LocalizedFormatter,
    val productInteractor: ProductRepository,
    val reloadManager: ReloadManager
) : BaseViewModel(), Refreshable, LifecycleCallbacks {

    @JvmField val items = MutableLiveData<List<MyServicesItem>>()

    /** combineLatest waits for it, so nothing reaches items before the first state. */
    @JvmField val events = BehaviorSubject.create<State2>()

    sealed class State2 {
        object Empty : State2()
        class Loaded(@JvmField val info: OTTInfo) : State2()
    }

    init {
        // combineLatest emits only once both events and the configuration flow have emitted,
        // combining them with responseHandler26; afterwards a configuration update alone re-maps
        // the last state.
        val source = Observable.combineLatest(events, configUpdater.configurationFlow, ResponseHandlers.responseHandler26)
        val observer = LambdaObserver(OttInfoCallback(this, 2), ResponseHandlers.responseHandler27, Functions.EMPTY_ACTION, Functions.emptyConsumer<io.reactivex.disposables.Disposable>())
        Objects.requireNonNull(observer, "observer is null")
        // This mirrors RxJava's own subscribe. A NullPointerException passes through, and anything
        // else is reported to RxJavaPlugins and rethrown inside a NullPointerException with it as
        // cause, as the Reactive Streams contract lets subscribe throw nothing else.
        try {
            source.map(MyServicesOTTMapper(this)).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            RxUtils.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        DisposableBinder.bind(observer, this)
    }

    override fun initialize() {
        // Loads only when the reload manager asks for it; otherwise the shown rows stay.
        if (reloadManager.needsReload()) {
            loadOttInfo()
        }
    }

    /** Pull-to-refresh: no loading indicator; a failure shows the error rows. */
    override fun refresh() {
        // ConsumerSingleObserver takes the success consumer first, so a fetched OTTInfo goes to
        // MyServicesOTTMapper and an error to OttInfoCallback with 1.
        val observer = ConsumerSingleObserver(MyServicesOTTMapper(this), OttInfoCallback(this, 1))
        productInteractor.fetchOttInfo().bindViewModelCancel(this).subscribe(observer)
        DisposableBinder.bind(observer, this)
    }

    fun loadOttInfo() {
        val disposable = productInteractor.fetchOttInfo().bindViewModel(this)
            .subscribe(OttInfoCallback(this, 0), SwitchCallback(this, 29))
        // Only this path is tracked for progress.
        RxUtils.trackProgress(disposable, this)
        DisposableBinder.bind(disposable, this)
    }

    /** The rows shown when there is no service to list: the section title and the no-item row. */
    fun buildItems(): List<MyServicesItem> = listOf(
        MyServicesOTTHeader(R.string.my_services_ott_error_section_title),
        MyServicesOTTNoItem(configValueProvider.getImageUrl("my_services_ott_error_image"), R.string.my_services_ott_error_label, R.dimen.my_services_ott_error_margin_top)
    )
}
