/*
 * Holds an image tile's title, subtitle, optional link and background image source, passing 7 to
 * DashboardTile; toString labels it DashboardImageTile.
 */
package app.dashboard.model

data class ImageTile(
    override val id: String?,
    val title: String,
    override val link: String?,
    val subtitle: String,
    val backgroundImageSource: String?
) : DashboardTile(7) {

    override fun toString(): String =
        "DashboardImageTile(id=$id, title=$title, link=$link, subtitle=$subtitle, " +
            "backgroundImageSource=$backgroundImageSource)"

}
