package app.bills

import app.billing.BillPaymentOperation
import app.deeplink.DeepLinkBuilder
import cards.CardOperationService
import topup2.TopUpOperation

/**
 * The payment operations of the app (bill payment, top-up, card registration) in one place, with
 * the link configuration they build their result links from.
 */
class BillingService(
    val billingService: BillPaymentOperation,
    val topupService: TopUpOperation,
    val cardOperationService: CardOperationService,
    val deepLinkConfig: DeepLinkBuilder
)
