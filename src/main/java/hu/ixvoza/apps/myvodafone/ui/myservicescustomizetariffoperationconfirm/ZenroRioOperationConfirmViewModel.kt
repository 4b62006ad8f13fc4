/*
 * Drives the confirmation step for a ProductAction such as ACTIVATE or DEACTIVATE on one tariff.
 * setArguments stores the tariff id and pushes the parsed action into operationSubject. The init
 * block combines that subject with the configuration flow and hands the result to
 * ResultDispatcher. confirm and cancel both record analytics with the loaded details' name.
 * confirm then builds a result deep link through ResultLinkResolver, while cancel emits a finish
 * event.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm

import app.analytics4.EventRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import confirm.ServiceModel
import app.dashboard2.ResultDispatcher
import disposables.DisposableBinder
import io.reactivex.subjects.BehaviorSubject
import app.main.MenuMapper
import app.dashboard.ResponseHandlers
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import io.reactivex.Observable
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.session2.SessionState
import tariff.ProductDetailsRepository
import tariff.ProductDetailsRepository.ProductAction

/**
 * Customize Tariff Operation Confirm view model
 */

class ZenroRioOperationConfirmViewModel(

        configUpdater:ConfigStore,
        val configValueProvider: TextProvider,
        @JvmField val localizationHelper: LocalizationHelper,
        @JvmField val zenroRioOperationService: ProductDetailsRepository,
        @JvmField val sessionManager: SessionState,
		val myServicesAnalyticsManager:EventRecorder
) : BaseViewModel(), ServiceModel {

    var tariffId: String? = null
    @JvmField val titleState = MutableLiveData<String>()
    val resourceLinkState = MutableLiveData<String>()
    @JvmField val statusMessageState = MutableLiveData<String>()
    override val resultLink = SingleLiveEvent<String>()
    override val finishEvents = SingleLiveEvent<Unit>()

    val operationSubject = BehaviorSubject.create<ProductAction>()

    init {

        // Falls back to an empty string when there is no subscription2 or no resource, so this
        // assignment never gives subscriptionResource a null.
        resourceLinkState.value = sessionManager.subscription2?.resource ?: ""

        val source = Observable.combineLatest(operationSubject, configUpdater.configurationFlow, MenuMapper.IDENTITY_OPERATION_6)
        val onNext = ResultDispatcher(this, 8)
        val onError = ResponseHandlers.responseHandler0
        val onComplete = Functions.EMPTY_ACTION
        val onSubscribe = Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
        val observer = LambdaObserver(onNext, onError, onComplete, onSubscribe)
        // There is no map step here, and nothing reaches ResultDispatcher until operationSubject
        // holds an action.
        source.subscribe(observer)
        DisposableBinder.bind(observer, this)
    }

    override fun setArguments(tariffId: String?, operation: String?) {

        this.tariffId = tariffId
        val parsedOperation = zenroRioOperationService.findAction(operation)
        val publish: (ProductAction) -> Unit = { operationSubject.onNext(it) }
        // An operation string that findAction cannot match is dropped, and operationSubject keeps
        // whatever it held before. If it was empty, the combined stream never emits, confirm does
        // nothing, and cancel records no analytics.
        if (parsedOperation != null) publish(parsedOperation)
    }

    override fun cancel() {

        val operation = operationSubject.value
        // ACTIVATE and DEACTIVATE report false through different recorder methods. Any other or
        // missing action skips analytics, and the finish event fires in every case.
        if (operation == ProductAction.ACTIVATE) {
            myServicesAnalyticsManager.setEnabledFlag(zenroRioOperationService.details?.name, false)
        } else if (operationSubject.value == ProductAction.DEACTIVATE) {
            myServicesAnalyticsManager.setCheckpoint(zenroRioOperationService.details?.name, false)
        }
        finishEvents.value = Unit
    }

    override fun initialize() {}

    override fun confirm() {

	    val operation = operationSubject.value
	    val handle: (ProductAction) -> Unit = { action ->

		    if (action == ProductAction.ACTIVATE) {
			    myServicesAnalyticsManager.setEnabledFlag(zenroRioOperationService.details?.name, true)
		    } else if (action == ProductAction.DEACTIVATE) {
			    myServicesAnalyticsManager.setCheckpoint(zenroRioOperationService.details?.name, true)
		    }

		    val deepLinkConfigPath = configValueProvider.getLink("my_services_customize_tariff_operation_result_link")
		    val resolver = ResultLinkResolver(this, action)
		    val link = if (deepLinkConfigPath != null) resolver(deepLinkConfigPath) else null
		    resultLink.value = link
	    }
	    if (operation != null) handle(operation)
    }

    /**
     * These getters expose the mutable state fields only as read-only LiveData.
     */
    override val title: LiveData<String> get() = titleState

    override val statusMessage: LiveData<String> get() = statusMessageState

    override val subscriptionResource: LiveData<String> get() = resourceLinkState
}
