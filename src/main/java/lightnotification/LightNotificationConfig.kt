package lightnotification

import hu.ixvoza.apps.models.notification.LightNotificationV2

/**
 * What the dashboard's light notification view shows: the notifications, one after the other (the
 * view takes them from this list as it shows them), each for displayDuration milliseconds; a null
 * duration leaves the view's default.
 */
class LightNotificationConfig(
    val displayDuration: Long?,
    val notifications: MutableList<LightNotificationV2>?
)
