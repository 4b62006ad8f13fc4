package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, such as the camel-case "partiallyPaid", must match the payload exactly.
 */
enum class State {
    @SerializedName("new") NEW,
    @SerializedName("sent") SENT,
    @SerializedName("partiallyPaid") PARTIALLY_PAID,
    @SerializedName("settled") SETTLED
}
