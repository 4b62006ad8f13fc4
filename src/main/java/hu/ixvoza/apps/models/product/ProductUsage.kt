package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ServiceStatus
import t9.Json

/**
 *
 * Service of Subscription
 */

open class ProductUsage(

	/* Key */
    @Json("id")
    val id : String?,

	@Json("icon")
    val icon : String?,

	@Json("rank")
    val rank : Int?,

	@Json("action")
    val action : ActionButton?,

	@Json("name")
    val name : String?,

	@Json("usageUnit")
    val usageUnit : String?,

	@Json("usageValue")
    val usageValue : String?,

	@Json("usageProportion")
    val usageProportion : Double?,

	@Json("usageDescription")
    val usageDescription : String?,

	@Json("limitationDescription")
    val limitationDescription : String?,

	@Json("status")
    val status : ServiceStatus?,

	@Json("rollOverName")
    val rollOverName : String?,

	@Json("rollOverValue")
    val rollOverValue : String?,

	@Json("rollOverProportion")
    val rollOverProportion : Double?,

	@Json("rollOverDescription")
    val rollOverDescription : String?
)
