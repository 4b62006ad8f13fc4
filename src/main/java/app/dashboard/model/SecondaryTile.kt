/*
 * Holds a secondary tile's title, icon, subtitle, optional description lines, amount and badge,
 * passing 4 to DashboardTile.
 */
package app.dashboard.model

data class SecondaryTile(
    override val id: String?,
    @JvmField
    val title: String,
    override val link: String?,
    @JvmField
    val iconSource: String?,
    @JvmField
    val subtitle: String,
    @JvmField
    val description: String?,
    @JvmField
    val descriptionExtension: String?,
    @JvmField
    val amountValue: String,
    @JvmField
    val amountUnit: String,
    @JvmField
    val badge: String
) : DashboardTile(4) {

    /**
     * Only null hides the description; an empty string still counts as visible, unlike the badge
     * check.
     */
    @JvmField
    val descriptionVisible: Boolean = description != null

    /**
     * Follows the same rule as the description: null hides, anything else shows.
     */
    @JvmField
    val descriptionExtensionVisible: Boolean = descriptionExtension != null

    @JvmField
    val badgeVisible: Boolean = badge.isNotEmpty()

    /**
     * The three visibility flags are left out because they follow from the listed values.
     */
    override fun toString(): String =
        "DashboardSecondaryTile(id=$id, title=$title, link=$link, iconSource=$iconSource, " +
            "subtitle=$subtitle, description=$description, descriptionExtension=$descriptionExtension, " +
            "amountValue=$amountValue, amountUnit=$amountUnit, badge=$badge)"

}
