package app.forcednotification

/**
 * The forced notification screen's content: texts never null, the buttons in the order of the
 * notification's actions (possibly none).
 */
data class ForcedNotificationData(
    val screenTitle: String,
    val title: String,
    val message: String,
    val icon: String?,
    val buttons: List<ForcedNotificationButton>
)
