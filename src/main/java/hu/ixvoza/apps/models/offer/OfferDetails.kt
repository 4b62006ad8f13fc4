package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.ActionBase

import t9.b_2

/**
 * Each entry in actions is an OfferActionButton, so it carries isReportable. additionalInfoLink is
 * an ActionBase, not a plain string, and extraData stays an unparsed string.
 */
data class OfferDetails(
        @b_2("id") val id: String?,
        @b_2("name") val name: String?,
        @b_2("shortDescription") val shortDescription: String?,
        @b_2("description") val description: String?,
        @b_2("imageUrl") val imageUrl: String?,
        @b_2("additionalInfoLink") val additionalInfoLink: ActionBase?,
        @b_2("actions") val actions: List<OfferActionButton>?,
        @b_2("extraData") val extraData: String?)
