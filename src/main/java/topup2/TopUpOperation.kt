/*
 * Keeps the state of one top-up payment flow on top of the shared payment processor, adding
 * whether the top-up is for someone else and the selected, last and listed contacts. reset clears
 * these after the base reset. setAmount needs isTopUpForSomeoneElse to be set first.
 */
package topup2

import app.auth.PaymentRepository
import app.auth.TopUpRepository
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.payment.PaymentProcessor
import app.tray.state.TrayStatePair
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.topup.TopUpContact

class TopUpOperation(
    deepLinkBuilder: DeepLinkBuilder,
    textProvider: TextProvider,
    paymentRepository: PaymentRepository,
    trayStatePair: TrayStatePair,
    val topUpClient: TopUpRepository
) : PaymentProcessor(PaymentProcessor.OperationType.TOPUP_OPERATION, deepLinkBuilder, textProvider, paymentRepository, trayStatePair) {

    /**
     * Null means the flow is not yet initialized, so checkInitialized throws until this is set.
     */
    var isTopUpForSomeoneElse: Boolean? = null
    var selectedContact: TopUpContact? = null
    var lastContact: TopUpContact? = null
    var contacts: List<TopUpContact>? = null


    override fun reset() {
        super.reset()
        isTopUpForSomeoneElse = null
        selectedContact = null
        lastContact = null
        contacts = null
    }

    /**
     * Before each load of the top-up info (the screen's data request): only the outcome of an
     * earlier payment is dropped; the flow's mode, contact, amount and method stay, unlike reset.
     */
    fun prepare() {
        state = PaymentState.Idle
        redirectUrl = null
    }

    fun setAmount(amountValue: Double?) {
        checkInitialized()
        // Keeps the current currency; with no amount yet, the new Money gets a null unit.
        val currency = amount?.unit
        amount = Money(currency, amountValue)
    }

    fun checkInitialized() {
        if (isTopUpForSomeoneElse == null) {
            throw IllegalStateException("TopUpService.init(isTopUpForSomeoneElse) must be called before")
        }
    }
}
