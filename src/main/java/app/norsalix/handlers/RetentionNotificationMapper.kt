/*
 * Wraps one RetentionNotification into a NorsaLixRetention row appended to the caller's list, with
 * a null title and message turned into empty text.
 */
package app.norsalix.handlers

import app.myservices2.NorsaLixNotificationAction
import app.myservices2.NorsaLixRetention
import app.myservices2.TypedItem
import hu.ixvoza.apps.models.product.RetentionNotification

/**
 * Adds the retention notice of the plan to items (changed in place); an action without id and
 * link is left out.
 */
class RetentionNotificationMapper(val items: MutableList<TypedItem>) {

    /**
     * Each action goes through NorsaLixNotificationAction.fromAction only when present; a missing
     * action or snooze action stays null.
     */
    fun invoke(notification: RetentionNotification) {
        items.add(
            NorsaLixRetention(
                notification.id,
                notification.title.orEmpty(),
                notification.message.orEmpty(),
                notification.action?.let { NorsaLixNotificationAction.fromAction(it) },
                notification.snoozeAction?.let { NorsaLixNotificationAction.fromAction(it) },
                notification.snoozeDays
            )
        )
    }
}
