/*
 * Drives a confirmation screen for activating or deactivating an add-on. initialize parses the
 * requested operation into operationSubject, and a subscription made at construction combines it
 * with the configuration flow to fill the title, description and button texts. cancel and
 * navigateToResult read the same subject and record an analytics call with false or true for the
 * chosen operation. cancel then fires closeEvent, and navigateToResult emits a deep link on
 * navigationEvent. Texts appear only after initialize has supplied a parseable operation and the
 * configuration flow has emitted at least once.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationconfirm

import addonconfirm.AllaVoConfirmContract
import app.analytics4.EventRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as p_2
import app.configuration.ConfigStore
import app.configuration.TextProvider
import disposal.disposeWith
import app.dashboard.ResponseHandlers.responseHandler0 as ErrorConsumer
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import myservices.AllaVoService
import myservices.AllaVoService.AddonAction
import app.session2.SessionState
import navigation.DeepLinks as AppUtils

class MyServicesAllaVoConfirmViewModel(
    configUpdater: ConfigStore,
    val configValueProvider: TextProvider,
    val formatter: LocalizedFormatter,
    val localizationHelper: LocalizationHelper,
    val myServicesAllaVoService: AllaVoService,
    val sessionManager: SessionState,
    val myServicesAnalyticsManager: EventRecorder
) : BaseViewModel(), AllaVoConfirmContract {

    /**
     * Set by initialize and put in place of "(id)" in the result deep link; a null id becomes an
     * empty string there.
     */
    var id: String? = null
    val titleLiveData = p_2<String>()
    val subtitleLiveData = p_2<String>()
    val descriptionLiveData = p_2<String>()
    val primaryButtonTextLiveData = p_2<String>()
    val secondaryButtonTextLiveData = p_2<String>()
    val navigationEventLiveData = SingleLiveEvent<String>()
    val closeEventLiveData = SingleLiveEvent<Unit>()

    override val title: LiveData<String>
        get() = titleLiveData
    override val subtitle: LiveData<String>
        get() = subtitleLiveData
    override val description: LiveData<String>
        get() = descriptionLiveData
    override val primaryButtonText: LiveData<String>
        get() = primaryButtonTextLiveData
    override val secondaryButtonText: LiveData<String>
        get() = secondaryButtonTextLiveData
    override val navigationEvent: SingleLiveEvent<String>
        get() = navigationEventLiveData
    override val closeEvent: SingleLiveEvent<Unit>
        get() = closeEventLiveData

    /**
     * Holds the latest parsed operation and stays empty, blocking all text updates, until
     * initialize gets an operation that parseOperation accepts.
     */
    val operationSubject = io.reactivex.subjects.BehaviorSubject.create<AddonAction>()

    override fun initialize() {

    }

    override fun initialize(
        id: String?,
        operation: String?
    ) {
        this.id = id
        // An operation that parseOperation turns into null is ignored, and any earlier value stays
        // in place.
        myServicesAllaVoService.parseOperation(operation)?.also { action ->
            operationSubject.onNext(action)
        }
    }

    override fun cancel() {
        val selectedOperation = operationSubject.value
        val addon = myServicesAllaVoService.addonBase
        val addonName = addon?.name
        // With no operation yet, neither branch runs and only the close event fires; cancelling
        // reports false, while navigateToResult reports true through the same two methods.
        when {
            selectedOperation == AddonAction.ACTIVATE -> {
                myServicesAnalyticsManager.setFlag(addonName, false)
            }
            operationSubject.value == AddonAction.DEACTIVATE -> {
                myServicesAnalyticsManager.toggleFeature(addonName, false)
            }
        }
        closeEventLiveData.setValue(Unit)
    }

    override fun navigateToResult() {
        // Without a selected operation nothing is recorded and no navigation event is sent.
        val selectedOperation = operationSubject.value ?: return
        when {
            selectedOperation == AddonAction.ACTIVATE -> myServicesAnalyticsManager.setFlag(myServicesAllaVoService.addonBase?.name, true)
            selectedOperation == AddonAction.DEACTIVATE -> myServicesAnalyticsManager.toggleFeature(myServicesAllaVoService.addonBase?.name, true)
        }
        // If the link is not configured, navigationLink is null and that null is still posted;
        // otherwise, for example, id "42" replaces "(id)" with "42" and the operation's value
        // replaces "(allavo)".
        val navigationLink = configValueProvider.getLink("my_services_addon_operation_result_link")
            ?.let { link ->
                AppUtils.buildDeepLinkDefaults(
                    link,
                    mapOf(
                        "(id)" to (id.orEmpty()),
                        "(allavo)" to selectedOperation.value
                    )
                )
            }

        navigationEventLiveData.setValue(navigationLink)
    }

    init {
        // Set once at construction; falls back to an empty string when there is no subscription or
        // resource.
        subtitleLiveData.setValue(sessionManager.subscription2?.resource.orEmpty())

        val observer = io.reactivex.internal.observers.LambdaObserver<AddonAction>({ operation ->
            val addon = myServicesAllaVoService.addonBase
            // The operation's value is built into the key, so each operation needs its own
            // configured title text.
            val lm = listOf("my_services_addon_operation_confirm_" + operation.value + "_title_support")
            titleLiveData.setValue(configValueProvider.getText(lm.first()))
            // Starts from the configured text and replaces each placeholder in turn; entries from
            // getPlaceholderValues are added after "(addon)" in the merged map and override it if
            // they use the same key. For example "Turn off (addon)" with the add-on name "Extra"
            // becomes "Turn off Extra".
            descriptionLiveData.setValue(
                (mapOf("(addon)" to (addon?.name ?: "")) + myServicesAllaVoService.getPlaceholderValues()).entries.fold(
                    configValueProvider.getText("my_services_addon_operation_confirm_" + operation.value + "_text_support")
                ) { text, (key, value) -> text.replace(key, value) }
            )
            when (operation) {
                AddonAction.ACTIVATE -> {
                    primaryButtonTextLiveData.setValue(
                        localizationHelper.getValue("my_services_add_on_operation_confirm_buy_button_text")
                    )
                }
                AddonAction.DEACTIVATE -> {
                    // The "(ar)" placeholder gets the formatted price, with "HUF" as the unit when
                    // none is given. A missing amount gives an empty string, and a missing price
                    // leaves the text unchanged.
                    primaryButtonTextLiveData.setValue(
                        (addon?.price?.let { price ->
                                mapOf("(ar)" to price.value?.let { formatter.formatCurrency(it, price.unit ?: "HUF") }.orEmpty())
                            } ?: emptyMap()).entries.fold(
                            configValueProvider.getText("my_services_addon_operation_confirm_" + operation.value + "_button_text_support")
                        ) { text, (key, value) -> text.replace(key, value) }
                    )
                }
                else -> {
                }
            }
            // Set for every operation, unlike the primary label, which operations other than the
            // two above leave unchanged.
            secondaryButtonTextLiveData.setValue(
                localizationHelper.getValue("my_services_add_on_operation_confirm_cancel_button_text")
            )
        }, ErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        // Texts are refreshed whenever the operation or the configuration changes
        io.reactivex.Observable.combineLatest(operationSubject, configUpdater.configurationFlow) { operation, _ -> operation }
            .subscribe(observer)
        observer.disposeWith(this)
    }
}
