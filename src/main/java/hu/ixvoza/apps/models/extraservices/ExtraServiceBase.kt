package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.Money

/**
 * What every extra service shares (ExtraService, the OTT services): its id, name and price.
 */
open class ExtraServiceBase(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("price")
    val price: Money?
)
