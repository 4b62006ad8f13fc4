/*
 * Builds the action buttons of a light notification. build clears the container, then adds one
 * wrap-content button per action in list order. Each button gets the same end and top margins and
 * a click listener bound to that action, the notification view and the notification.
 */
package lightnotification

import android.widget.Button
import android.widget.LinearLayout
import hu.ixvoza.apps.models.notification.LightNotificationV2
import hu.ixvoza.apps.models.notification.NotificationAction
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification

/**
 * Fills the notification's button container with one button per action (its title as text); a tap
 * goes to app.notification.ui.NotificationClickListener (a "close" link dismisses, any other goes to
 * the notification view's button listener; the buttons are then disabled).
 */
class ButtonBuilder(
    private val container: LinearLayout,
    private val notificationView: LightAppNotification,
    private val endMargin: Int,
    private val topMargin: Int,
    private val notification: LightNotificationV2
) {
    fun build(actions: List<NotificationAction>) {
        // Clearing first keeps the buttons of an earlier notification from piling up; an empty
        // action list leaves the container empty.
        container.removeAllViews()
        actions.forEach { action ->
            val button = Button(container.context)
            button.text = action.title
            button.setOnClickListener(app.notification.ui.NotificationClickListener(action, notificationView, notification))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = endMargin
            params.topMargin = topMargin
            container.addView(button, params)
        }
    }
}
