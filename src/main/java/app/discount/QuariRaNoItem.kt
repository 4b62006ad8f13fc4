/*
 * Placeholder entry, type 4, with an optional icon, a label and a top margin.
 */
package app.discount

data class QuariRaNoItem(
    val icon: String?,
    val label: Int,
    val topMargin: Int
) : QuariRaItem(4)
