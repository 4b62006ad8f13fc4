/*
 * Extends the base tile with usage figures: a value and unit, a proportion, and text that
 * describes usage, the remaining amount, expiry, limits and the rolled-over quantity.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Values and units arrive as strings, and usageProportion, a nullable Float, is the only numeric
 * usage field; no range is checked for it here.
 */
class DashboardPrimaryTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @SerializedName("usageValue") val usageValue: String?,
    @SerializedName("usageProportion") val usageProportion: Float?,
    @SerializedName("usageUnit") val usageUnit: String?,
    @SerializedName("usageDescription") val usageDescription: String?,
    @SerializedName("remainingDescription") val remainingDescription: String?,
    @SerializedName("expirationDescription") val expirationDescription: String?,
    @SerializedName("limitationDescription") val limitationDescription: String?,
    @SerializedName("rollOverValue") val rollOverValue: String?,
    @SerializedName("rollOverUnit") val rollOverUnit: String?,
    @SerializedName("rollOverDescription") val rollOverDescription: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
