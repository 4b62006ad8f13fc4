package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * The four leading arguments go to RecurringPayment in that order. The delete and modify links are
 * mapped here and may be null.
 */
class ManageableRecurringPayment(
        id: String?, maxAmount: Money?, paymentMethod: PaymentMethod?, billingAccountId: String?,
        @b_2("deleteLink")
        val deleteLink: String?,
        @b_2("modifyLink")
        val modifyLink: String?
) : RecurringPayment(id, maxAmount, paymentMethod, billingAccountId)
