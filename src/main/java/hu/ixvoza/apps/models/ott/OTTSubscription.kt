/*
 * Holds one subscription entry of an OTT service, with rank, msisdn, name and its own
 * ServiceStatus, all nullable.
 */
package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.common.ServiceStatus
import com.google.gson.annotations.SerializedName

data class OTTSubscription(
        @SerializedName("rank") val rank: Int?,
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("status") val status: ServiceStatus?)
