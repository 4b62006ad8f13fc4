/*
 * Holds a menu row's title, icon, badge text and divider flag, passing 1 to DashboardTile.
 */
package app.dashboard.model

data class MenuTile(
    override val id: String?,
    @JvmField
    val title: String,
    override val link: String?,
    @JvmField
    val iconSource: String?,
    @JvmField
    val badge: String,
    val topDividerVisible: Boolean
) : DashboardTile(1) {

    /**
     * Derived once from the badge: an empty string hides it and any non-empty text, even a space,
     * shows it; copy() runs the constructor again, so it stays in step.
     */
    @JvmField
    val badgeVisible: Boolean = badge.isNotEmpty()

    override fun toString(): String =
        "DashboardMenuTile(id=$id, title=$title, link=$link, iconSource=$iconSource, badge=$badge, " +
            "topDividerVisible=$topDividerVisible)"

}
