package hu.ixvoza.apps.models.billing

import hu.ixvoza.apps.models.notification.BaseNotification
import hu.ixvoza.apps.models.notification.NotificationAction
import t9.b_2

/**
 * Id, title and message pass unchanged to BaseNotification. Action and snoozeAction are separate
 * optional actions, and either one may be absent.
 */
class DiscountNotification(
    id: String?,
    title: String?,
    message: String?,
    @b_2("action") val action: NotificationAction?,
    @b_2("snoozeAction") val snoozeAction: NotificationAction?
) : BaseNotification(id, title, message)
