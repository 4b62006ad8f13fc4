/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message goes with the application
 * context to handleRemoteMessage and is then logged. Each refreshed token is logged, set as the
 * Adobe MobileCore push identifier, and then passed to handleNewToken.
 */
package hu.ixvoza.apps.myvodafone.utils.push

import app.logging.Logger2
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import push.handleNewToken
import push.handleRemoteMessage

class MVAFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.forest.debug("From: ${remoteMessage.from}")

        handleRemoteMessage(applicationContext, remoteMessage)

        remoteMessage.data.isNotEmpty().let {
            Logger2.forest.debug("Message data payload: " + remoteMessage.data)
        }

        // The notification part is null for data-only messages, so its body is logged only when
        // present.
        remoteMessage.notification?.let {
            Logger2.forest.debug("Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Logger2.forest.debug("Refreshed token: $token")
        MobileCore.setPushIdentifier(token)
        handleNewToken(applicationContext, token)
    }
}
