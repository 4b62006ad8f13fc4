package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response missing any key still parses; callers must null-check
 * each one.
 */
data class PaymentResult(
    // The message key of a successful payment (the payment result screen shows it).
    @SerializedName("resultMessage")
    val resultMessage: String? = null,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionStatus")
    val transactionStatus: PaymentStatus?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
