/*
 * Sealed base for dashboard tiles, each with an integer type, id and link.
 */
package app.dashboard.model

sealed class DashboardTile(val type: Int) {


    abstract val id: String?
    abstract val link: String?

}
