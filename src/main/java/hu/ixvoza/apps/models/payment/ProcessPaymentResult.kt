/*
 * Gson model of the process-payment response, with status, transaction id, link and error message,
 * each of which may be null.
 */
package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

data class ProcessPaymentResult(
    @SerializedName("transactionStatus")
    val transactionStatus: PaymentStatus?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
