/*
 * An amount read from JSON as a unit string and a Double value.
 */
package hu.ixvoza.apps.models.datapurchase

import com.google.gson.annotations.SerializedName

data class Quantity(
    @SerializedName("unit")
    val unit: String?,

    @SerializedName("value")
    val value: Double?
)
