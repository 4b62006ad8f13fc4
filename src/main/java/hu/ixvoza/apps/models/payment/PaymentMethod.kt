package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * Open so that managing subclasses can add links. Every field is mapped here and may be null.
 */
open class PaymentMethod(@b_2("id") val id: String?, @b_2("type") val type: String?,
                         @b_2("lastFourDigits") val lastFourDigits: String?,
                         @b_2("name") val name: String?,
                         @b_2("expirationDate") val expirationDate: String?,
                         @b_2("cardMaxAmount") val cardMaxAmount: Money?)
