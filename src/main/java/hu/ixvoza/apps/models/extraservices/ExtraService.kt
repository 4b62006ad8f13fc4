/*
 * Priced extra service with a description, icon, rank, status and link. Its id, name and price are
 * plain parameters passed on to ExtraServiceBase. ExtraServiceSection holds these as list entries.
 */
package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.common.ServiceStatus

open class ExtraService(
    id: String?,
    name: String?,
    price: Money?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("status")
    val status: ServiceStatus?,

    @SerializedName("link")
    val link: String?,

    ) : ExtraServiceBase(id, name, price)
