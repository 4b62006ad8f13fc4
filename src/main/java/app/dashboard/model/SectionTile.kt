/*
 * Section header tile with only an id and title; link always returns null. It passes 0 to
 * DashboardTile.
 */
package app.dashboard.model

data class SectionTile(
    override val id: String?,
    @JvmField
    val title: String
) : DashboardTile(0) {

    override val link: String?
        get() = null

    override fun toString(): String = "DashboardSectionTile(id=$id, title=$title)"

}
