/*
 * Chart list entry of view type 1: bars plus three axis labels.
 */
package bills

data class BillsChart(
    val bars: List<BillsBar>,
    @JvmField
    val labelMax: String,
    @JvmField
    val labelMid: String,
    @JvmField
    val labelMin: String
) : BillsItem(1)
