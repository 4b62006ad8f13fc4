package forcednotificationstate

/**
 * A button pressed on the forced notification screen: its action id, and the id that is reported
 * to the notification service with it (null when the action is handled on the device only).
 */
data class ForcedNotificationAction(
    val actionId: String?,
    val notificationId: String?
)
