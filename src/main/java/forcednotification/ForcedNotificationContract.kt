/*
 * The fragment calls setNotificationId from createViewModel, passing null when its arguments lack
 * an id. It opens the value of getErrorEvent as a link and calls clearNotification when it is
 * destroyed.
 */
package forcednotification

import androidx.lifecycle.LiveData
import app.forcednotification.ForcedNotificationData
import app.preferences.SingleLiveEvent
import forcednotificationstate.ForcedNotificationAction

/**
 * Screen contract of the forced notification screen: the notification to show, the one-shot
 * events (an action's id to open, the retry text, the retrying flag) and the user's actions.
 */
interface ForcedNotificationContract {

    fun getNotificationLiveData(): LiveData<ForcedNotificationData>

    fun getErrorEvent(): SingleLiveEvent<String>

    fun getRetryEvent(): SingleLiveEvent<String>

    fun getRetryingEvent(): SingleLiveEvent<Boolean>

    fun setNotificationId(notificationId: String?)

    fun loadNotification()

    fun clearNotification()

    /**
     * Called with the pressed button's link and id.
     */
    fun handleEvent(event: ForcedNotificationAction)
}
