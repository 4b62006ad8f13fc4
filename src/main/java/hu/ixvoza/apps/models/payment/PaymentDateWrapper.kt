package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * A single nullable date kept as a String; this class does no parsing.
 */
data class PaymentDateWrapper(@b_2("paymentDate") val paymentDate: String?)
