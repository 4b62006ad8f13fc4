/*
 * Builds the localized texts for a screen that confirms a tariff action, and turns a confirmation
 * into a deep link to the result screen. loadOperation stores the id and pushes the resolved
 * action into operationSubject. A combineLatest with the configuration flow then re-runs
 * checkOperation, so the texts are rebuilt when either the action or the configuration changes.
 * confirm reads the stored id and the subject's latest action and only navigates when both are
 * present. The texts and the one-shot navigation event are exposed through the interface getters.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import disposables.addTo
import navigation.DeepLinks as AppUtils
import tariffconfirm.TariffOperationConfirmView
import app.tariff.TariffActionResolver as ITariffOperationService
import app.tariff.TariffActionResolver.TariffAction
import timber.log.Timber

class MyServicesTariffOperationConfirmViewModel(
    configUpdater: ConfigUpdater,
    @JvmField internal val formatter: LocalizedFormatter,
    @JvmField internal val localizationHelper: LocalizationHelper,
    @JvmField internal val tariffOperationService: ITariffOperationService,
    private val deepLinkConfig: DeepLinkConfig
) : BaseViewModel(), TariffOperationConfirmView {

    @JvmField internal val title = MutableLiveData<String>()
    @JvmField internal val body = MutableLiveData<String>()
    @JvmField internal val primaryText = MutableLiveData<String>()
    @JvmField internal val secondaryText = MutableLiveData<String>()
    /**
     * Holds a one-shot deep link string. Only confirm sets it.
     */
    private val navigation = SingleLiveEvent<String>()

    /**
     * Overwritten by every loadOperation call, even when the key resolves to no action.
     */
    var operationId: String? = null
    /**
     * A BehaviorSubject keeps the latest action so confirm can read it through value.
     * combineLatest emits nothing until this subject and the configuration flow have each emitted
     * at least once, so no text is set before a known action is loaded.
     */
    private val operationSubject = BehaviorSubject.create<TariffAction>()

    init {
        // Texts are rebuilt whenever the operation or the configuration changes
        Observable.combineLatest(operationSubject, configUpdater.configurationFlow,
            BiFunction { operation: TariffAction, _: Any -> operation }
        )
            .subscribe({ checkOperation(it) }, { Timber.e(it) })
            .addTo(this)
    }

    /**
     * The localized action name is inserted into the title template with String.format. The title
     * is therefore set for every action, including ones that have no dedicated body.
     */
    private fun checkOperation(operation: TariffAction) {
        val operationName = localizationHelper.localize(operation.key)
        title.value = localizationHelper.localize("my_services_tariff_operation_confirm_title").format(operationName)
        // For any action other than REORDER and RENEW, only the body is cleared. The primary and
        // secondary texts keep whatever values they had before.
        when (operation) {
            TariffAction.REORDER -> {
                body.value = localizationHelper.localize("my_services_tariff_operation_confirm_reorder_description")
                primaryText.value =
                    localizationHelper.localize("my_services_tariff_operation_button_reorder")
                secondaryText.value = localizationHelper.localize("my_services_tariff_operation_button_cancel")
            }
            TariffAction.RENEW -> {
                body.value = localizationHelper.localize("my_services_tariff_operation_confirm_renew_description")
                primaryText.value =
                    localizationHelper.localize("my_services_tariff_operation_confirm_renew_button_renew")
                secondaryText.value =
                    localizationHelper.localize("my_services_tariff_operation_confirm_renew_button_cancel")
            }
            else -> body.value = ""
        }
    }

    override fun getTitle(): LiveData<String> = title
    override fun getBody(): LiveData<String> = body
    override fun getPrimaryText(): LiveData<String> = primaryText
    override fun getSecondaryText(): LiveData<String> = secondaryText
    override fun getNavigation(): SingleLiveEvent<String> = navigation

    /**
     * If findAction returns null, the subject keeps its previous action and the texts are not
     * rebuilt.
     */
    override fun loadOperation(id: String?, operationKey: String) {
        operationId = id

        val operation = tariffOperationService.findAction(operationKey)
        operation?.let(operationSubject::onNext)
    }

    override fun confirm() {
        // Copied into a local so the null check smart-casts it, which a mutable property cannot
        // do.
        val operationId = this.operationId
        val operation = operationSubject.value

        if (operationId != null && operation != null) {
            // The id and the action key are passed under the placeholder names "(id)" and
            // "(tariffoperation)". For example, id "42" with REORDER sends "42" and REORDER's key.
            val params = mapOf(
                "(id)" to operationId,
                "(tariffoperation)" to operation.key
            )
            navigation.value = AppUtils.buildDeepLinkDefaults(
                deepLinkConfig.myServicesTariffOperationResultLink(),
                params
            )
        }
    }

    override fun initialize() {}
}
