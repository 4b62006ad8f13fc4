package app.dashboard.model

/**
 * Tile type 4; description and its extension are nullable, and null, not empty, is what hides
 * them.
 */
data class SecondaryTile(
    override val id: String?,
    val title: String,
    override val link: String?,
    val iconSource: String?,
    val subtitle: String,
    val description: String?,
    val descriptionExtension: String?,
    val amountValue: String,
    val amountUnit: String,
    val badge: String
) : DashboardTile(4) {

    /**
     * An empty but non-null description still counts as visible.
     */
    val descriptionVisible: Boolean = description != null

    val descriptionExtensionVisible: Boolean = descriptionExtension != null

    /**
     * Unlike the description, the badge is hidden by an empty string.
     */
    val badgeVisible: Boolean = badge.isNotEmpty()

    override fun toString(): String =
        "DashboardSecondaryTile(id=$id, title=$title, link=$link, iconSource=$iconSource, " +
            "subtitle=$subtitle, description=$description, descriptionExtension=$descriptionExtension, " +
            "amountValue=$amountValue, amountUnit=$amountUnit, badge=$badge)"

}
