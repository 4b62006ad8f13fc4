/*
 * Loads a GalvoNex2 value from productInteractor and feeds a combined state stream to the view.
 * The init block subscribes to the latest stateSubject value joined with the configuration flow
 * through SharedFunctions.CURRENT_SPEND_STATUS, maps it with GalvoNexMapper and hands it to
 * GalvoNexHandler. loadGalvoNex is the progress-tracked load used by refresh and by initialize,
 * while reloadSilently fetches the same source without tracking. Every subscription is passed to
 * DisposableBinder together with this view model.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend

import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import io.reactivex.plugins.RxJavaPlugins
import app.configuration.ConfigStore
import app.configuration.TextProvider
import galvonex.GalvoNexViewModelContract
import app.galvonex.GalvoNexHandler as ViewModelCallback
import app.galvonex.GalvoNexMapper as ViewModelObserver
import app.customeraccounts.SharedFunctions
import app.dashboard2.ResultDispatcher
import disposables.DisposableBinder
import io.reactivex.subjects.BehaviorSubject
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.product.GalvoNex
import java.util.Objects
import io.reactivex.Observable
import localization.LocalizationHelper
import app.support.bindViewModel
import app.support.bindViewModelCancel
import io.reactivex.internal.functions.Functions
import app.auth.ProductRepository
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import app.refresh.Refreshable
import reload.ReloadManager
import rxutils.RxUtils
import app.myservices.spend.GalvoNex2

class MyServicesGalvoNexViewModel(

        configUpdater: ConfigStore,
        val configValueProvider: TextProvider,
        val localizationHelper: LocalizationHelper,
        val formatter: LocalizedFormatter,
        val productInteractor: ProductRepository,
        val reloadManager: ReloadManager
) : BaseViewModel(), GalvoNexViewModelContract, Refreshable, LifecycleCallbacks {

	override val state = MutableLiveData<GalvoNex2>()
	/**
	 * Created without a seed value, so combineLatest in init emits nothing until this subject and
	 * the configuration flow have each emitted at least once. It must stay declared above the init
	 * block, because Kotlin runs initializers in source order and the subject would not yet be
	 * assigned when combineLatest reads it.
	 */
	@JvmField val stateSubject = BehaviorSubject.create<GalvoNexState>()

	override fun initialize() {

		// When needsReload() returns false, initialize starts no request and no progress tracking.
		if(reloadManager.needsReload())
			loadGalvoNex()
	}

	/**
	 * Empty and Loaded are the two values stateSubject can carry; Loaded wraps a GalvoNex.
	 */
	sealed class GalvoNexState {

		object Empty : GalvoNexState()
		class Loaded(val spend:GalvoNex) : GalvoNexState()
	}

	init {

		val source = Observable.combineLatest(stateSubject, configUpdater.configurationFlow, SharedFunctions.CURRENT_SPEND_STATUS)
		val mapper = ViewModelObserver(this)
		val onNext = ViewModelCallback(this, 2)
		val onError = SharedFunctions.CURRENT_SPEND_ERROR
		val onComplete = Functions.EMPTY_ACTION
		val onSubscribe = Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
		val observer = LambdaObserver(onNext, onError, onComplete, onSubscribe)
		Objects.requireNonNull(observer, "observer is null")
		// Non-fatal subscription failures are reported and rethrown wrapped in a NullPointerException
		try {
			source.map(mapper).subscribe(observer)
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

	override fun reloadSilently() {

		// The cancel binding and the lack of progress tracking keep this reload out of the loading
		// indicator, unlike loadGalvoNex.
		val single = productInteractor.galvoNex2
				.bindViewModelCancel(this)
		val onSuccess = ViewModelObserver(this)
		val onError = ViewModelCallback(this, 1)
		val observer = ConsumerSingleObserver(onSuccess, onError)
		single.subscribe(observer)
		DisposableBinder.bind(observer, this)
	}

	override fun refresh() = loadGalvoNex()

	override fun loadGalvoNex() {

		val disposable = productInteractor.galvoNex2
				.bindViewModel(this)
				.subscribe(ViewModelCallback(this, 0), ResultDispatcher(this, 7))
		// Registering progress tracking is what separates this load, reached from refresh and
		// initialize, from reloadSilently.
		RxUtils.trackProgress(disposable, this)
		DisposableBinder.bind(disposable, this)
	}
}
