/*
 * Looks up a named menu; ConfigRepository returns it rank-sorted, or null when it is absent.
 */
package app.configuration

import hu.ixvoza.apps.models.menu.Menu

interface MenuProvider {
    fun getMenu(name: String): Menu?
}
