package bills

import nd.DiscountAction

/**
 * Discount notice button; id and link come from DiscountAction.
 */
data class BillsDiscountNotificationAction(
    override val id: String?,
    val title: String,
    val theme: Int,
    override val link: String?,
    /**
     * Null means no active state was given, since the default is null.
     */
    val isActive: Boolean? = null
) : DiscountAction
