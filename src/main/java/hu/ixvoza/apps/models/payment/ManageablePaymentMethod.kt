/*
 * Extends PaymentMethod with modifyLink and deleteLink, and passes the six shared values unchanged
 * to the base constructor.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * The two links appear in a different order than in ManageableRecurringPayment, which does not
 * matter because JSON mapping is by key.
 */
class ManageablePaymentMethod(
        id: String?,
        type: String?,
        lastFourDigits: String?,
        name: String?,
        expirationDate: String?,
        cardMaxAmount: Money?,
        @SerializedName("modifyLink")
        val modifyLink: String?,
        @SerializedName("deleteLink")
        val deleteLink: String?
) : PaymentMethod(id, type, lastFourDigits, name, expirationDate, cardMaxAmount)
