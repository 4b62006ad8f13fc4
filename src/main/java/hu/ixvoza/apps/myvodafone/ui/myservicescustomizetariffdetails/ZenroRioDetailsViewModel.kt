/*
 * Loads tariff product details for one selected tariff id and exposes them, plus a link event, to
 * the view. The init block resets reloadManager and subscribes to the latest configSubject state
 * combined with the configuration flow, mapped by TariffDetailsTransformer and consumed by
 * TariffDetailsConsumer. The id arrives through setTariffId. trackScreenView is reached from
 * initialize and refresh and loads details with progress tracking, while reloadSilently loads them
 * without it. reloadManager is reset at construction, in initialize before a load, and in
 * onCleared.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails

import app.analytics4.EventRecorder
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import io.reactivex.plugins.RxJavaPlugins
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.midevio.MideVioViewModelContract
import app.midevio.TariffDetailsConsumer
import app.midevio.TariffDetailsTransformer
import disposables.DisposableBinder
import io.reactivex.subjects.BehaviorSubject
import app.localization.LocalizedFormatter
import app.main.MenuMapper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.product.TariffProductDetails
import java.util.Objects
import io.reactivex.Observable
import app.ui.listeners.MultiActionCallback
import app.preferences.SingleLiveEvent
import io.reactivex.disposables.Disposable
import localization.LocalizationHelper
import app.support.bindViewModel
import app.support.bindViewModelCancel
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.refresh.Refreshable
import reload.ReloadManager
import rxutils.RxUtils
import tariff.ProductDetailsRepository
import app.tariff.TariffDetails

/**
 * Customize Tariff Details View Model
 */

class ZenroRioDetailsViewModel(

        configUpdater:ConfigStore,
        @JvmField val configValueProvider: TextProvider,
        @JvmField val localizationHelper: LocalizationHelper,
        @JvmField val formatter: LocalizedFormatter,
        val zenroRioOperationService: ProductDetailsRepository,
        val reloadManager: ReloadManager,
		val myServicesAnalyticsManager:EventRecorder
): BaseViewModel(), MideVioViewModelContract, Refreshable, LifecycleCallbacks {

	override val tariffDetails = MutableLiveData<TariffDetails>()
	/**
	 * openTariffLink posts the tariff action's link through this event. The value is null when
	 * tariffDetails or its action is missing.
	 */
	override val errorMessages = SingleLiveEvent<String>()

    /**
     * Must be set before initialize, refresh or reloadSilently run, or those calls load
     * nothing.
     */
    var selectedTariffId: String? = null
	override fun setTariffId(tariffId:String) {selectedTariffId = tariffId}

	sealed class TariffDetailsState {

		object Empty : TariffDetailsState()
		class Loaded(val details: TariffProductDetails) : TariffDetailsState()
	}

	@JvmField val configSubject:BehaviorSubject<TariffDetailsState> = BehaviorSubject.create()
	/**
	 * This is the same instance as configSubject, so a value pushed under either name reaches the
	 * stream built in init. Both are declared above init because initializers run in source order
	 * and combineLatest needs the subject already assigned.
	 */
	@JvmField internal val stateSubject = configSubject

    init{

        // This runs before the subscription below, so every new instance starts from a reset
        // reloadManager.
        reloadManager.reset()

        val source = Observable.combineLatest(configSubject, configUpdater.configurationFlow, MenuMapper.IDENTITY_STATUS_4)
        val mapper = TariffDetailsTransformer(this, 0)
        val onNext = TariffDetailsConsumer(this, 0)
        val onError = MenuMapper.ERROR_LOGGER_5
        val onComplete = Functions.EMPTY_ACTION
        val onSubscribe = Functions.emptyConsumer<Disposable>()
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

	override fun openTariffLink() {

		val tariffName = tariffDetails.value?.tariffTitle
		val linkTitle = tariffDetails.value?.action?.label
		// With no details loaded, both the title and the label are null, and putPair still
		// receives them.
		myServicesAnalyticsManager.putPair(tariffName, linkTitle)
		errorMessages.value = tariffDetails.value?.action?.link
	}

	public override fun onCleared() {
		super.onCleared()

		// Resets reloadManager after the base cleanup, leaving it in the same state that init
		// produces for a new instance.
		reloadManager.reset()
	}

	override fun initialize() {

		// A repeated initialize after data is loaded neither resets nor reloads. Otherwise it
		// resets first and then loads through trackScreenView.
		if(reloadManager.isLoaded()) return

		reloadManager.reset()
		trackScreenView()
	}

    override fun trackScreenView() {

	    val tariffId = selectedTariffId
	    // The load runs only for a non-null id, so with no selected tariff the method starts
	    // nothing. Unlike reloadSilently, it uses bindViewModel and registers progress tracking.
	    val load: (String) -> Disposable = { id ->

		    val disposable = zenroRioOperationService.loadDetails(id)
			    .bindViewModel(this)
			    .subscribe(TariffDetailsTransformer(this, 1), TariffDetailsConsumer(this, 1))
		    RxUtils.trackProgress(disposable, this)
		    DisposableBinder.bind(disposable, this)
		    disposable
	    }
	    if (tariffId != null) load(tariffId)
    }

	/**
	 * Clears the repository's cached details without starting a load.
	 */
	override fun loadInitialData() { zenroRioOperationService.details = null }

	override fun reloadSilently() {

		val tariffId = selectedTariffId
		val reload: (String) -> Disposable = { id ->

			val disposable = zenroRioOperationService.loadDetails(id)
				.bindViewModelCancel(this)
				.subscribe(MultiActionCallback(this, 3), TariffDetailsTransformer(this, 2))
			DisposableBinder.bind(disposable, this)
			disposable
		}
		if (tariffId != null) reload(tariffId)
	}

	override fun refresh() = trackScreenView()
}
