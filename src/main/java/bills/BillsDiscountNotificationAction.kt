package bills

import discount.DiscountAction

/**
 * The fields are private, so other code reads them through the getters, two of which come from
 * DiscountAction.
 */
data class BillsDiscountNotificationAction(
    private val id: String?,
    private val title: String,
    private val theme: Int,
    private val link: String?,
    private val isActive: Boolean? = null
) : DiscountAction {

    override fun getId(): String? = id

    override fun getLink(): String? = link

    fun getTheme(): Int = theme

    fun getTitle(): String = title

    /**
     * Null means no active state was given, since the default is null.
     */
    fun getIsActive(): Boolean? = isActive
}
