/*
 * Loads the user's plan through ProductRepository and exposes the plan's rows, texts and tariff
 * fields as LiveData for the screen and its Java handlers. A long-lived chain combines MyPlanState
 * values from actionSubject with ConfigStore's configuration flow. Each combined value first
 * passes through an info handler as a side effect, then through an items mapper, and goes last to
 * a result handler. Separate one-shot fetches cover load, retry and refresh. Actions send the
 * client nonce, the item id and the action id through MvaRepository.
 */
package hu.ixvoza.apps.myvodafone.ui.norsalix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.ResponseHandlers
import completables.withActionLoading
import app.configuration.ConfigStore
import app.configuration.TextProvider
import disposables.disposeOnClear
import app.dashboard.ResponseHandlers as ErrorHandlers
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.product.MyPlanInfoV2
import callbacks.LifecycleCallbacks
import localization.LocalizationHelper
import app.norsalix.handlers.ViewModelAction as MyPlanActionHandler
import myplan.MyPlanCallbacks
import app.norsalix.handlers.MyPlanInfoHandler
import app.norsalix.handlers.MyPlanItemsMapper
import app.norsalix.handlers.MyPlanResultHandler
import nonce.MvaClientNonceManager
import app.myservices2.TypedItem
import app.refresh.Refreshable
import app.auth.MvaRepository
import app.auth.ProductRepository
import io.reactivex.exceptions.Exceptions.throwIfFatal
import requests.trackRequest
import app.session2.SessionState
import singles.withLifecycle
import singles.withLoading
import app.tariff.TariffActionResolver
import java.util.Objects

class NorsaLixViewModel(
	configUpdater: ConfigStore,
	@JvmField val configValueProvider: TextProvider,
	@JvmField val localizationHelper: LocalizationHelper,
	@JvmField val formatter: LocalizedFormatter,
	val notificationInteractor: MvaRepository,
	val productInteractor: ProductRepository,
	val myServicesTariffOperationService: TariffActionResolver,
	val mvaClientNonceManager: MvaClientNonceManager,
	val sessionManager: SessionState
) : BaseViewModel(), MyPlanCallbacks, Refreshable, LifecycleCallbacks {
	/**
	 * Also exposed as retentionItems, so writes through either name change the same LiveData.
	 */
	@JvmField val items = MutableLiveData<List<TypedItem>>()
	val title = MutableLiveData<String>()
	val subtitle = MutableLiveData<String>()
	val buttonText = MutableLiveData<String>()
	val errorMessage = MutableLiveData<String>()
	/**
	 * The state source for the combineLatest in init. As a BehaviorSubject it replays its latest
	 * state, and nothing flows until the configuration flow has also emitted.
	 */
	val actionSubject = io.reactivex.subjects.BehaviorSubject.create<MyPlanState>()
	// Names the Java handlers read: the resolver, the plan's tariff fields, the retention rows (the
	// shown list) and the message posted after a snooze.
	@JvmField internal val tariffActionResolver = myServicesTariffOperationService
	@JvmField internal val subscriptionService = sessionManager
	@JvmField internal val retentionItems = items
	@JvmField val eligibility = MutableLiveData<String?>()
	@JvmField val availability = MutableLiveData<String?>()
	@JvmField val tariffName = MutableLiveData<String?>()
	@JvmField val snoozeMessage = MutableLiveData<String>()

	init {
		// combines the action stream with config updates
		val combined = io.reactivex.Observable.combineLatest(actionSubject, configUpdater.configurationFlow, ResponseHandlers.responseHandler24)
		val infoHandler = MyPlanInfoHandler(this, 1)
		val emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
		val emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION
		// doOnNext runs the info handler for each combined value before the mapper sees it.
		val source = combined.doOnNext(infoHandler)
		val mapper = MyPlanItemsMapper(this, 2)
		val onNext = MyPlanResultHandler(this, 1)
		val onError = ErrorHandlers.responseHandler25
		val observer = io.reactivex.internal.observers.LambdaObserver(onNext, onError, emptyAction, emptyConsumer)
		Objects.requireNonNull(observer, "observer is null")
		// subscribes the mapped stream, reporting non-fatal failures to the global error handler
		try {
			// NullPointerExceptions are rethrown as they are. Fatal errors are rethrown at once,
			// and any other error is reported to RxJavaPlugins and then thrown wrapped in a
			// NullPointerException.
			source.map(mapper).subscribe(observer)
		} catch (e: NullPointerException) {
			throw e
		} catch (e: Throwable) {
			throwIfFatal(e)
			io.reactivex.plugins.RxJavaPlugins.onError(e)
			val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
			wrapped.initCause(e)
			throw wrapped
		}
		observer.disposeOnClear(this)
	}

	override fun observeItems(): LiveData<List<TypedItem>> = items

	override fun observeButtonText(): LiveData<String> = buttonText

	override fun observeSubtitle(): LiveData<String> = subtitle

	override fun observeErrorMessage(): LiveData<String> = errorMessage

	override fun observeTitle(): LiveData<String> = title

	override fun initialize() {
		loadMyPlan()
	}

	override fun onCleared() {
		// Clears the tariff info held by the injected resolver, so that this plan's value is not
		// left on it once the ViewModel is cleared.
		myServicesTariffOperationService.tariffInfo = null
	}

	override fun refresh() {
		// withLifecycle ties the fetch to the ViewModel without loading state. Success goes to
		// MyPlanInfoHandler with 0 and errors to MyPlanItemsMapper with 1.
		val single = productInteractor.fetchMyPlan().withLifecycle(this)
		val observer = io.reactivex.internal.observers.ConsumerSingleObserver(MyPlanInfoHandler(this, 0), MyPlanItemsMapper(this, 1))
		single.subscribe(observer)
		observer.disposeOnClear(this)
	}

	override fun loadMyPlan() {
		// Both initialize and onRetry run this load, wrapped in withLoading and tracked as a
		// request. Success goes to the mapper with 0 and errors to the result handler with 0.
		val single = productInteractor.fetchMyPlan().withLoading(this)
		val observer = io.reactivex.internal.observers.ConsumerSingleObserver(MyPlanItemsMapper(this, 0), MyPlanResultHandler(this, 0))
		single.subscribe(observer)
		observer.trackRequest(this)
		observer.disposeOnClear(this)
	}

	override fun onRetry() {
		loadMyPlan()
	}

	override fun onAction(id: String?, actionId: String?) {
		// A fresh nonce is read on each action. The handler receives the item id, so completion
		// can be tied to the row that triggered it.
		val action: (String, String) -> io.reactivex.disposables.Disposable = { id, actionId ->
			val completable = notificationInteractor.connectMva(mvaClientNonceManager.getNonce(), id, actionId)
				.withActionLoading(this)
			val disposable = completable.subscribe(MyPlanActionHandler(this, id, 0), ResponseHandlers.responseHandler25)
			disposable.trackRequest(this)
			disposable.disposeOnClear(this)
			disposable
		}
		// If either id is null the call does nothing: no request, no loading state and no error.
		if (id != null && actionId != null) {
			action(id, actionId)
		}
	}

	/**
	 * Pushed into actionSubject. A state carries either the fetched MyPlanInfoV2 or the marker for
	 * an empty plan.
	 */
	sealed class MyPlanState {
		class MyPlanItem(@JvmField val info: MyPlanInfoV2) : MyPlanState()

		object MyPlanEmpty : MyPlanState()
	}
}
