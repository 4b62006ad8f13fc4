package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * Both parts are optional; appliedAmount may be absent even when payment is present.
 */
data class PaymentV2(
    @b_2("payment")
    val payment: PaymentDateWrapper?,
    @b_2("appliedAmount")
    val appliedAmount: Money?
)
