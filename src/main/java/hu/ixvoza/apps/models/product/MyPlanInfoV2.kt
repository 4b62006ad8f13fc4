package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.offer.OfferTile
import t9.b_2

/**
 * All sections are nullable and independent; a response carrying only some of them, such as
 * tariffInfo without allowanceInfo, still parses, so callers must null-check each section before
 * showing it.
 */
data class MyPlanInfoV2(
    @b_2("id") val id: String?,
    @b_2("validationNotification") val validationNotification: ValidationNotification?,
    @b_2("retentionNotification") val retentionNotification: RetentionNotification?,
    @b_2("tariffInfo") val tariffInfo: TariffInfo?,
    @b_2("allowanceInfo") val allowanceInfo: AllowanceInfo?,
    @b_2("activeServiceInfo") val activeServiceInfo: ActiveServiceInfo?,
    @b_2("additionalActions") val additionalActions: List<ActionButton>?,
    @b_2("dataUsageInfo") val dataUsageInfo: DataUsageInfo?,
    @b_2("offerTiles") val offerTiles: List<OfferTile>?
)
