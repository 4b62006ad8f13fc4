package app.dashboard.row

/**
 * One row of the dashboard list; viewType picks the holder: 0 primary, 1 secondary, 2 single,
 * 3 two columns, 4 carousel, 5 no item.
 */
abstract class DashboardRow(val viewType: Int)
