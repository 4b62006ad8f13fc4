/*
 * Stand-in for the push SDK's Firebase Cloud Messaging hand-over (the SDK that shows the app's push
 * notifications; its SDK is not served by any registry here): the app's FirebaseMessagingService
 * hands each received message and each refreshed token to it. The stand-in keeps what it was given.
 */
package push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/** The messages handed over so far, oldest first. */
val receivedMessages: MutableList<RemoteMessage> = mutableListOf()

/** The last token handed over, or null before the first one. */
var currentToken: String? = null
    private set

fun handleRemoteMessage(context: Context, message: RemoteMessage) {
    receivedMessages.add(message)
}

fun handleNewToken(context: Context, token: String) {
    currentToken = token
}
