/*
 * Gathers a plan's sections parsed by Gson: validation and retention notifications, tariff,
 * allowance, active services, data usage, extra actions and offer tiles, each under its own key.
 */
package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.offer.OfferTile
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable since Gson leaves it null when its key is missing, so callers check
 * each section.
 */
data class MyPlanInfoV2(
    @SerializedName("id") val id: String?,
    @SerializedName("validationNotification") val validationNotification: ValidationNotification?,
    @SerializedName("retentionNotification") val retentionNotification: RetentionNotification?,
    @SerializedName("tariffInfo") val tariffInfo: TariffInfo?,
    @SerializedName("allowanceInfo") val allowanceInfo: AllowanceInfo?,
    @SerializedName("activeServiceInfo") val activeServiceInfo: ActiveServiceInfo?,
    @SerializedName("additionalActions") val additionalActions: List<ActionButton>?,
    @SerializedName("dataUsageInfo") val dataUsageInfo: DataUsageInfo?,
    @SerializedName("offerTiles") val offerTiles: List<OfferTile>?
)
