/*
 * Runs one recurring payment operation (delete, add or modify) picked by a code, and exposes a
 * screen title and a mapped result as LiveData. selectOperation resolves the code, sets the title
 * and calls the matching PaymentFormState method with the nonce. Each response goes into
 * apiResponse, where the init pipeline pairs it with the latest configuration and maps it through
 * PaymentRecurringResultMapper into resultState. The mapper reads selectedOperation with !!, so
 * the response must come from selectOperation, which assigns a non-null action before making any
 * call.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringoperationresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import paymentresult.ScreenViewModel
import settings.payment3.NormeTorRecurringOperationResult
import settings.payment3.PaymentRecurringResultMapper
import hu.ixvoza.apps.models.common.OperationResult
import io.reactivex.Observable
import app.payment.form.PaymentFormState
import app.payment.form.PaymentFormState.PaymentAction
import io.reactivex.subjects.PublishSubject
import app.support.bindViewModelFlags

class NormeTorRecurringOperationResultViewModel(
    configUpdater: ConfigStore,
    mvaClientNonceManager: MvaClientNonceManager,
    private val localizationHelper: LocalizationHelper,
    private val recurringPaymentService: PaymentFormState
) : BaseViewModel(), ScreenViewModel {

    private val title = MutableLiveData<String>()
    private val resultState = MutableLiveData<NormeTorRecurringOperationResult>()
    /**
     * Read once at construction, so every operation this instance makes sends the same nonce.
     */
    private val mvaClientNonce: String = mvaClientNonceManager.getNonce()
    /**
     * Keeps no value of its own; init subscribes before any call can run, so every response
     * reaches the mapper.
     */
    private val apiResponse = PublishSubject.create<PaymentMethodOperationResponse>()

    /**
     * Set by selectOperation; it is null when the code matches no PaymentAction.
     */
    var selectedOperation: PaymentAction? = null

    /**
     * combineLatest maps nothing until a response and a configuration have both arrived, and a
     * response with a null result is mapped as FAILED.
     */
    init {
        // The result is mapped again whenever the configuration changes
        addToDisposables(
            Observable.combineLatest(
                apiResponse,
                configUpdater.getConfigurationFlow()
            ) { parentResultData, uiConfig -> parentResultData to uiConfig }
                .map { (parentResultData, uiConfig) ->
                    PaymentRecurringResultMapper(selectedOperation!!, localizationHelper, parentResultData).invoke(parentResultData.result ?: OperationResult.FAILED)
                }
                .subscribe({ resultState.value = it }, { logError<Throwable>(it) }),
            this
        )
    }

    /**
     * Empty on purpose here: no work starts until selectOperation is called.
     */
    override fun initialize() {
    }

    override fun getResultState(): LiveData<NormeTorRecurringOperationResult> = resultState
    override fun getTitle(): LiveData<String> = title

    /**
     * For example, the code of PaymentAction.DELETE sets the delete title and calls
     * deleteRecurringPayment, while an unknown code sets an empty title, makes no call and leaves
     * resultState unset.
     */
    override fun selectOperation(operationCode: String) {
        selectedOperation = PaymentAction.values().find { it.code == operationCode }
        when (selectedOperation) {
            PaymentAction.DELETE -> {
                this.title.value =
                    localizationHelper.getText("settings_payment_recurring_operation_result_delete_title")
                // Each call adds its own subscription, so calling selectOperation twice sends two
                // requests, and both responses are mapped.
                addToDisposables(
                    recurringPaymentService
                        .deleteRecurringPayment(mvaClientNonce)
                        .bindViewModelFlags(this)
                        .subscribe({ apiResponse.onNext(it) }, { logError<Throwable>(it) }),
                    this
                )
            }
            PaymentAction.ADD -> {
                title.value =
                    localizationHelper.getText("settings_payment_recurring_operation_result_add_title")
                addToDisposables(
                    recurringPaymentService
                        .createRecurringPayment(mvaClientNonce)
                        .bindViewModelFlags(this)
                        .subscribe({ apiResponse.onNext(it) }, { logError<Throwable>(it) }),
                    this
                )
            }
            PaymentAction.MODIFY -> {
                title.value =
                    localizationHelper.getText("settings_payment_recurring_operation_result_modify_title")
                addToDisposables(
                    recurringPaymentService
                        .modifyRecurringPayment(mvaClientNonce)
                        .bindViewModelFlags(this)
                        .subscribe({ apiResponse.onNext(it) }, { logError<Throwable>(it) }),
                    this
                )
            }
            null -> title.value = ""
        }
    }

}
