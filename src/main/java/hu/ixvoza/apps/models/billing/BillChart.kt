/*
 * Gson model pairing a chart's value range with its data points.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

data class BillChart(
    @SerializedName("range") val range: BillChartRange?,
    @SerializedName("items") val items: List<BillChartItem>?
)
