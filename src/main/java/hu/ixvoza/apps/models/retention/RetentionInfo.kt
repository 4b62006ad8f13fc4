package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.offer.OfferTile
import json.JsonKey

/**
 * Bundles offer, retention and benefit tiles under one title; each tile or list may be null, so
 * screens must check each one.
 */
data class RetentionInfo(@JsonKey("title")
                         val title: String?,
                         @JsonKey("retentionType")
                         val retentionType: String?,
                         @JsonKey("offerTiles")
                         val offerTiles: List<OfferTile>?,
                         @JsonKey("retentionTile")
                         val retentionTile: RetentionTile?,
                         @JsonKey("benefitTile")
                         val benefitTile: BenefitTile?
)
