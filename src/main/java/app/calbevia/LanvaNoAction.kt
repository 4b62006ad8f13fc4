/*
 * Action data implementing DiscountAction; its id and link override that interface's properties.
 */
package app.calbevia

import nd.DiscountAction

data class LanvaNoAction(
    override val id: String?,
    @JvmField
    val title: String?,
    val theme: Int,
    override val link: String?,
    val isActive: Boolean
) : DiscountAction
