/*
 * Keeps push registration state as three properties that outside code can read but only register,
 * update and reset can write. register sets all three at once, update changes only the flag, and
 * reset clears all three. createChannel touches none of them and works on the system notification
 * service directly.
 */
package airship

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * The app's push notification manager: it creates the notification channel the pushes are shown
 * on, registers the logged-in user with whether notifications are allowed, updates that flag when
 * the main screen comes back, and drops the registration on logout. The push SDK itself is only a
 * stand-in here (stubs/push), so the registration is kept in this object.
 */
class AirshipPushNotificationManager(private val context: Context) {

    /** The registered user, or null before register and after reset. */
    var userId: String? = null
        private set

    /** The app the user is registered for (its package name), or null when no one is registered. */
    var appId: String? = null
        private set

    /** Whether the user allows notifications, as last registered or updated. */
    var notificationsEnabled: Boolean = false
        private set

    /**
     * Creates the channel id, or renames and re-describes it when it exists already; channels exist
     * from Android 8 on, so earlier versions do nothing.
     */
    fun createChannel(id: String, name: String, description: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        // A repeated call with the same id leaves the channel's importance as it was.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    /** Registers userId of the app appId; notificationsEnabled is whether the user allows notifications. */
    fun register(userId: String?, notificationsEnabled: Boolean, appId: String) {
        // Overwrites any earlier registration; no reset is needed in between.
        this.userId = userId
        this.appId = appId
        this.notificationsEnabled = notificationsEnabled
    }

    /** Sets whether the user allows notifications, keeping the registered user. */
    fun update(notificationsEnabled: Boolean) {
        // Works with or without a registered user; after reset it sets the flag while userId stays
        // null.
        this.notificationsEnabled = notificationsEnabled
    }

    /** Drops the registered user and the notification flag. */
    fun reset() {
        userId = null
        appId = null
        notificationsEnabled = false
    }
}
