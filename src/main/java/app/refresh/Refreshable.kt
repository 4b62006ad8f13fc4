/*
 * Single-method interface, and each implementer decides what refresh does.
 */
package app.refresh

interface Refreshable {
    fun refresh()
}
