/*
 * Holds one chart bar; percentage is null when the item has no value.
 */
package bills

data class BillsBar(
    val percentage: Int?,
    val xAxisLabel: String,
    val active: Boolean,
    val yearLabel: String?
)
