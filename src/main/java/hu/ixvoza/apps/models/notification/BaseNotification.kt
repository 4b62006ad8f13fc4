package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Open so that ForcedNotification and LightNotificationV2 share id, title and message. Any of
 * these can be null.
 */
open class BaseNotification(
        @b_2("id") val id: String?,
        @b_2("title") val title: String?,
        @b_2("message") val message: String?
)
