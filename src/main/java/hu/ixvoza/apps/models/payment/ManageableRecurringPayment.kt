/*
 * Adds deleteLink and modifyLink to a RecurringPayment and passes id, maxAmount, paymentMethod and
 * billingAccountId to its constructor.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

class ManageableRecurringPayment(
        id: String?, maxAmount: Money?, paymentMethod: PaymentMethod?, billingAccountId: String?,
        @SerializedName("deleteLink")
        val deleteLink: String?,
        @SerializedName("modifyLink")
        val modifyLink: String?
) : RecurringPayment(id, maxAmount, paymentMethod, billingAccountId)
