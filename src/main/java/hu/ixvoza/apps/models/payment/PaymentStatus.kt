package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Constants bind to the lowercase strings in SerializedName; renaming a constant is safe, changing a string
 * breaks parsing.
 */
enum class PaymentStatus {
    @SerializedName("failed")
    FAILED,
    @SerializedName("challenged")
    CHALLENGED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("timeout")
    TIMEOUT,
    @SerializedName("success")
    SUCCESS
}
