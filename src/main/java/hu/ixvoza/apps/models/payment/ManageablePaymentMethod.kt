package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * The first six arguments go to PaymentMethod in its constructor's order. Only the two links are
 * mapped in this class, and either may be null.
 */
class ManageablePaymentMethod(
        id: String?,
        type: String?,
        lastFourDigits: String?,
        name: String?,
        expirationDate: String?,
        cardMaxAmount: Money?,
        @b_2("modifyLink")
        val modifyLink: String?,
        @b_2("deleteLink")
        val deleteLink: String?
) : PaymentMethod(id, type, lastFourDigits, name, expirationDate, cardMaxAmount)
