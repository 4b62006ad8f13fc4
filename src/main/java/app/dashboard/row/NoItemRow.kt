package app.dashboard.row

/**
 * The row shown in place of the dashboard when nothing could be loaded: an image, a label and the
 * margins around them.
 */
data class NoItemRow(
    val icon: String?,
    val label: Int?,
    val topMargin: Int,
    val bottomMargin: Int
) : DashboardRow(5)
