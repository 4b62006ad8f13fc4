/*
 * Finds forced notifications by id and reports the notification id of the active maintenance.
 */
package app.configuration

import hu.ixvoza.apps.models.notification.ForcedNotification

interface NotificationProvider {
    fun findNotification(id: String): ForcedNotification?
    fun getActiveMaintenanceId(): String?
}
