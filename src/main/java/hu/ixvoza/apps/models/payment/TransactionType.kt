package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

/**
 * The wire names are camelCase, not the constant names, so serialized values must match the SerializedName
 * strings.
 */
enum class TransactionType {
    @SerializedName(value = "billPayment")
    BILL_PAYMENT,
    @SerializedName(value = "topup")
    TOPUP,
    @SerializedName(value = "cardRegistration")
    CARD_REGISTRATION
}
