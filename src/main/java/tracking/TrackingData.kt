/*
 * Checks whether notifications may be shown. It returns false if the app's notifications are off
 * and true before Android 8; otherwise it returns true unless the channel's importance is none.
 */
package tracking

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user allows the app's notifications on the channel channelId: notifications are on
 * for the app and, from Android 8 on, the channel is not blocked (a channel not created yet counts
 * as allowed).
 */
fun trackingData(context: Context, channelId: String): Boolean {
    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
    // getSystemService(Class) needs API 23, which is reached only after the Android 8 check above.
    val channel = context.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId)
    return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
}
