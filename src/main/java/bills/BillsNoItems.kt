/*
 * Empty-state entry of view type 8 with an optional icon and label.
 */
package bills

data class BillsNoItems(
    val iconSource: String?,
    val label: Int?,
    val topMargin: Int
) : BillsItem(8)
