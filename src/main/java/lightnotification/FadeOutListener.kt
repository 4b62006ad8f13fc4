/*
 * Listener for an early, dismissing fade-out: when it ends, the notification card's root is set to
 * GONE, which removes it from layout just as AnimationEndListener does.
 */
package lightnotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import hu.ixvoza.apps.widget.lightappnotification.LightAppNotification

/**
 * End of an early (dismissing) fade-out: the faded-out card is hidden.
 */
class FadeOutListener(private val notification: LightAppNotification) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        notification.binding.widgetLightAppNotificationRoot.visibility = View.GONE
    }
}
