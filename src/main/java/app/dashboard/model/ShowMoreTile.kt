/*
 * Show-more tile holding a title and a list of rows to reveal; link always returns null. It passes
 * 2 to DashboardTile.
 */
package app.dashboard.model

import app.dashboard.row.SingleRow

data class ShowMoreTile(
    override val id: String?,
    val title: String,
    val menus: List<SingleRow>
) : DashboardTile(2) {

    override val link: String?
        get() = null

    override fun toString(): String = "DashboardShowMoreTile(id=$id, title=$title, menus=$menus)"

}
