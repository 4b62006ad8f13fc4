package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Subclass passes title and link through; every added field is nullable, so absent keys stay null.
 */
open class ActionButton (
    title: String?,
    link: String?,
    @b_2("rank") val rank: Int?,
    @b_2("isActive") val isActive: Boolean?,
    @b_2("theme") val theme: ActionButtonTheme?,
    @b_2("id") val id: String?
) : ActionBase(title, link)
