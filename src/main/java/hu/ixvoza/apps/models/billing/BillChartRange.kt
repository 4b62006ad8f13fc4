/*
 * Three Money bounds (min, mid and max) read from JSON, any of which may be null.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.Money

data class BillChartRange(
    @SerializedName("min") val min: Money?,
    @SerializedName("mid") val mid: Money?,
    @SerializedName("max") val max: Money?
)
