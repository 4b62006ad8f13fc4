package items

/**
 * A row of the bill details list; type picks its holder: 0 summary, 1 dates, 2 no-item.
 */
abstract class BillListItem(val type: Int)
