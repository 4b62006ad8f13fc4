/*
 * Gson model carrying two PIN and two PUK strings; any may be null.
 */
package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

data class SimInfo(
    @SerializedName("pin1")
    val pin1: String?,
    @SerializedName("pin2")
    val pin2: String?,

    @SerializedName("puk1")
    val puk1: String?,

    @SerializedName("puk2")
    val puk2: String?
)
