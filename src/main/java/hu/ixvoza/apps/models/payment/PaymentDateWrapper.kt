/*
 * Wraps one nullable paymentDate string read from the paymentDate key.
 */
package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentDateWrapper(@SerializedName("paymentDate") val paymentDate: String?)
