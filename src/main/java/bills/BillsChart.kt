package bills

/**
 * Chart row with view type 1; bars come from BillBarMapper with percentages relative to labelMax.
 */
data class BillsChart(
    val bars: List<BillsBar>,
    val labelMax: String,
    val labelMid: String,
    val labelMin: String
) : BillsItem(1)
