/*
 * List item of type 2 for a retention notice, with an optional main action, an optional snooze
 * action and snooze days.
 */
package app.myservices2

internal data class NorsaLixRetention(
    val id: String?,
    val title: String,
    val message: String,
    val action: NorsaLixNotificationAction?,
    val snoozeAction: NorsaLixNotificationAction?,
    val snoozeDays: Int?
) : TypedItem(2)
