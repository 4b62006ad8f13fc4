/*
 * A fun interface, so a lambda can implement it; invoke forwards to onActionClicked, letting a
 * listener be called like a function.
 */
package hu.ixvoza.apps.widget.lightappnotification

import hu.ixvoza.apps.models.notification.NotificationAction

/**
 * The notification view's button listener: told the notification's id and the tapped action
 * (app.notification.ui.NotificationClickListener calls onActionClicked; Kotlin callers invoke it).
 */
fun interface ButtonClickListener {
    fun onActionClicked(id: String, action: NotificationAction)

    operator fun invoke(id: String, action: NotificationAction) = onActionClicked(id, action)
}
