package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ServiceStatus
import com.google.gson.annotations.SerializedName

/**
 *
 * Service of Subscription
 */

open class ProductUsage(

	/* Key */
    @SerializedName("id")
    val id : String?,

	@SerializedName("icon")
    val icon : String?,

	@SerializedName("rank")
    val rank : Int?,

	@SerializedName("action")
    val action : ActionButton?,

	@SerializedName("name")
    val name : String?,

	@SerializedName("usageUnit")
    val usageUnit : String?,

	@SerializedName("usageValue")
    val usageValue : String?,

	@SerializedName("usageProportion")
    val usageProportion : Double?,

	@SerializedName("usageDescription")
    val usageDescription : String?,

	@SerializedName("limitationDescription")
    val limitationDescription : String?,

	@SerializedName("status")
    val status : ServiceStatus?,

	@SerializedName("rollOverName")
    val rollOverName : String?,

	@SerializedName("rollOverValue")
    val rollOverValue : String?,

	@SerializedName("rollOverProportion")
    val rollOverProportion : Double?,

	@SerializedName("rollOverDescription")
    val rollOverDescription : String?
)
