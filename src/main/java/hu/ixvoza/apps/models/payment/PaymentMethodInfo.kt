package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * Both fields are nullable, so null is not the same as false or an empty list.
 */
data class PaymentMethodInfo(
        @b_2("canManagePaymentMethods") val canManagePaymentMethods: Boolean?,
        @b_2("paymentMethods") val paymentMethods: List<PaymentMethod>?)
