/*
 * Pairs a nullable management flag with the list; Gson builds the list elements as plain
 * PaymentMethod, the declared type.
 */
package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodInfo(
        @SerializedName("canManagePaymentMethods") val canManagePaymentMethods: Boolean?,
        @SerializedName("paymentMethods") val paymentMethods: List<PaymentMethod>?)
