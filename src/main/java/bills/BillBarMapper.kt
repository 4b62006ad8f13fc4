/*
 * Builds one chart bar from a billing item and its date; only the bar at index 0 is active.
 */
package bills

import app.localization.LocalizedFormatter
import hu.ixvoza.apps.models.billing.BillChartItem

class BillBarMapper(
    val dateHelper: LocalizedFormatter,
    val chartItem: BillChartItem,
    val barIndex: Int
) : (Double, String) -> BillsBar {

    override fun invoke(maxValue: Double, date: String): BillsBar {
        val yearLabel = if (dateHelper.isJanuaryDate(date)) dateHelper.formatYear(date) else null
        // A null value gives a null percentage; value 45 with max 180 gives 25, and results are
        // clamped into 0..100.
        val percentage = chartItem.value?.let { value ->
            (value / maxValue * 100).toInt().coerceIn(minimumValue = 0, maximumValue = 100)
        }
        val shortMonth = dateHelper.formatMonthShort(date)
        return BillsBar(percentage, shortMonth, active = barIndex == 0, yearLabel)
    }
}
