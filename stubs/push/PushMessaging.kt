/*
 * Stand-in for the push SDK's Firebase Cloud Messaging hand-over (the SDK that shows the app's push
 * notifications; its SDK is not served by any registry here): the app's FirebaseMessagingService
 * hands each received message and each refreshed token to it. The stand-in keeps what it was given, and
 * for a message that carries a link (data key [DEEP_LINK_KEY]) shows a notification on the app's "general"
 * channel whose tap opens that link in the app, as the SDK's open-link action does.
 */
package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

/** The messages handed over so far, oldest first. */
val receivedMessages: MutableList<RemoteMessage> = mutableListOf()

/** The last token handed over, or null before the first one. */
var currentToken: String? = null
    private set

/** The data key of the link that a message's notification opens. */
const val DEEP_LINK_KEY = "deep_link"

fun handleRemoteMessage(context: Context, message: RemoteMessage) {
    receivedMessages.add(message)
    val link = message.data[DEEP_LINK_KEY] ?: return
    val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
    val notification = NotificationCompat.Builder(context, "general")
        .setSmallIcon(context.applicationInfo.icon)
        .setContentText(message.notification?.body)
        .setContentIntent(PendingIntent.getActivity(context, receivedMessages.size, open, PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true)
        .build()
    NotificationManagerCompat.from(context).notify(receivedMessages.size, notification)
}

fun handleNewToken(context: Context, token: String) {
    // Only keeps the token; the push SDK also passes a refreshed token to its servers so that
    // pushes reach the device under it.
    currentToken = token
}
