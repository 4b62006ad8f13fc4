/*
 * One chart point: an unparsed date string and a Double value.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

data class BillChartItem(
    @SerializedName("date") val date: String?,
    @SerializedName("value") val value: Double?
)
