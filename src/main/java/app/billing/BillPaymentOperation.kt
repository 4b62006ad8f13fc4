/*
 * Binds the shared payment flow to bill payment by passing its four injected collaborators
 * unchanged to PaymentProcessor, together with OperationType.BILL_PAYMENT_OPERATION.
 */
package app.billing

import app.auth.PaymentRepository
import app.configuration.TextProvider as BillingAccountsBase
import app.deeplink.DeepLinkBuilder
import app.payment.PaymentProcessor
import app.tray.state.TrayStatePair
import javax.inject.Inject

class BillPaymentOperation @Inject constructor(
    deepLinkBuilder: DeepLinkBuilder,
    billingAccountsBase: BillingAccountsBase,
    paymentRepository: PaymentRepository,
    trayStatePair: TrayStatePair,
) : PaymentProcessor(
    operation = PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION,
    deepLinkBuilder,
    billingAccountsBase,
    paymentRepository,
    trayStatePair
)
