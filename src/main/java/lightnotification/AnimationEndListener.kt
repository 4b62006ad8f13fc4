/*
 * Whichever animation of the set ends, this listener hides the notification card's root view.
 */
package lightnotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification

/**
 * End of a notification's fade-in/fade-out set: the faded-out card is hidden.
 */
class AnimationEndListener(private val notification: LightAppNotification) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // GONE also removes the card from layout, so it takes no space once hidden.
        notification.binding.widgetLightAppNotificationRoot.visibility = View.GONE
    }
}
