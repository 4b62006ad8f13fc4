/*
 * Adds rank, active flag, theme and id to the title-and-link base, and any of these may be null
 * after Gson parsing.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

open class ActionButton (
    title: String?,
    link: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("theme") val theme: ActionButtonTheme?,
    @SerializedName("id") val id: String?
) : ActionBase(title, link)
