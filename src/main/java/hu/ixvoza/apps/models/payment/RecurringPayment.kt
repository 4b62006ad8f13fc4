package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * Open so subclasses can extend it; it is not a data class, so it has no generated equals or copy.
 */
open class RecurringPayment(
    @b_2("id")
    val id: String?,
    @b_2("maxAmount")
    val maxAmount: Money?,
    @b_2("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @b_2("billingAccountId")
    val billingAccountId: String?
)
