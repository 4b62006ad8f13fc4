package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.billing.BillingAccountItem
import t9.b_2

/**
 * Each list may be null when its key is absent, which is not the same as an empty list.
 */
data class PaymentSettings(
    @b_2("manageablePaymentMethods")
    val manageablePaymentMethods: List<ManageablePaymentMethod>?,
    @b_2("billingAccounts")
    val billingAccounts: List<BillingAccountItem>?,
    @b_2("manageableRecurringPayments")
    val manageableRecurringPayments: List<ManageableRecurringPayment>?
)
