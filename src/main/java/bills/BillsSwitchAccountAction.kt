/*
 * A titled, themed action with an active flag that supplies DiscountAction's id and link.
 */
package bills

import nd.DiscountAction

data class BillsSwitchAccountAction(
    override val id: String?,
    val title: String,
    val theme: Int,
    override val link: String?,
    val isActive: Boolean
) : DiscountAction
