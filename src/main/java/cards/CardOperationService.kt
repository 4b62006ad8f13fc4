/*
 * Runs card registration as a payment processor fixed to the card registration operation, and
 * manages saved cards through the payment repository's API. Callers set defaultAmount, whose
 * setter also copies it into the inherited amount, then call confirmCard, which sets amount again
 * and starts processPayment2 with the client nonce. Renaming reads cardName at the moment of the
 * call, so the name must be set first; the request carries only the id and that name, with the
 * other four fields null. Delete and rename each pass the API call through applySchedulers, then
 * the auth error handler, then the global one.
 */
package cards

import app.auth.PaymentRepository
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.payment.PaymentProcessor
import app.tray.state.TrayStatePair
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentMethod
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import io.reactivex.Single

/**
 * The payment processor of card registration, and the holder of the card being managed: the
 * card list of the payment settings, the selected card and the name the modify screen enters.
 */
class CardOperationService(
        deepLinkBuilder: DeepLinkBuilder,
        deviceInfo: TrayStatePair,
        val textProvider: TextProvider,
        private val repository: PaymentRepository
) : PaymentProcessor(PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION, deepLinkBuilder, textProvider, repository, deviceInfo) {

    /** Card operations by the value the operation-result link carries. */
    enum class OperationType(val value: String) {
        DELETE("delete"), MODIFY("modify")
    }

    @JvmField var paymentMethods: List<PaymentMethod>? = null
    var cardId: String? = null
    var cardName: String? = null
    /** The amount a card registration is made with; its confirmation shows it as the amount. */
    var defaultAmount: Money? = null
        set(value) {
            // The setter writes both fields, so setting null also clears the inherited amount.
            field = value
            amount = value
        }

    /** Forgets the selected card and the entered name. */
    fun clear() {
        cardId = null
        cardName = null
    }

    /** Registers a card by a payment of defaultAmount. */
    fun confirmCard(mvaClientNonce: String): Single<String> {
        // Assigned again because amount is inherited and may have changed since defaultAmount was
        // set.
        amount = defaultAmount
        return processPayment2(mvaClientNonce)
    }

    /**
     * The !! throws NullPointerException while the arguments are built, so a null id fails at the
     * call itself, before any Single exists, rather than as an error the Single emits.
     */
    fun deletePaymentMethod(mvaClientNonce: String, paymentMethodId: String?): Single<PaymentMethodOperationResponse> =
        repository.api.deletePaymentMethod(mvaClientNonce, paymentMethodId!!).applySchedulers()
            .withAuthErrorHandler(repository.authErrorHandler)
            .withGlobalErrorHandler(repository.globalErrorHandler)

    /** Saves cardName as the new name of the card; the PUT of an existing id updates it. */
    fun renamePaymentMethod(mvaClientNonce: String, paymentMethodId: String?): Single<PaymentMethodOperationResponse> =
        repository.api.createPaymentMethod(mvaClientNonce, PaymentMethod(paymentMethodId, null, null, cardName, null, null))
            .applySchedulers()
            .withAuthErrorHandler(repository.authErrorHandler)
            .withGlobalErrorHandler(repository.globalErrorHandler)
}
