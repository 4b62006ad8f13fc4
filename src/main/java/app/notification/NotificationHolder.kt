package app.notification

import app.auth.MvaRepository
import app.configuration.NotificationProvider
import hu.ixvoza.apps.models.notification.ForcedNotification
import nonce.MvaClientNonceManager

/**
 * Holds the current forced notification together with the services used to obtain it.
 */
class NotificationHolder(
    val notificationProvider: NotificationProvider,
    val mvaRepository: MvaRepository,
    val nonceManager: MvaClientNonceManager
) {

    var forcedNotification: ForcedNotification? = null
}
