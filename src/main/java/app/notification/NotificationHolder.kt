package app.notification

import app.auth.MvaRepository
import app.configuration.NotificationProvider
import extensions.applySchedulers
import io.reactivex.Completable
import io.reactivex.Single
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

    /** The held notification when it has this id, otherwise the one the notification service returns for it. */
    fun getshowForcedNotification(id: String): Single<ForcedNotification> =
        forcedNotification?.takeIf { it.id == id }?.let { Single.just(it) }
            ?: mvaRepository.api.getForcedNotification(id).applySchedulers()

    /** Sends the chosen action of the notification to the service. */
    fun forcedNotificationAction(id: String, actionId: String): Completable =
        mvaRepository.connectMva(nonceManager.nonce(), id, actionId)

    /** Forgets the held notification. */
    fun clear() {
        forcedNotification = null
    }
}
