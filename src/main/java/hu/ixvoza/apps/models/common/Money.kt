/*
 * Nullable amount and unit, with a fallback unit constant.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("unit") val unit: String?,
    @SerializedName("value") val value: Double?
) {
    companion object {
        const val FALLBACK_MONEY_UNIT = "HUF"
    }
}

/**
 * False for a null value; true only for exactly 0.0.
 */
fun Money.isFree() = this.value == 0.0
