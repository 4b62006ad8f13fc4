/*
 * Shows a queue of light notifications one at a time: each gets its title, message and action
 * buttons filled in, fades in, stays for the display duration, then fades out before the next is
 * taken from the queue. A main-thread handler chains the steps: showNext posts dismissAnimated,
 * which starts the separate fade-out and posts showNext again, so the queue drains itself until it
 * is empty. Loading a new config clears every pending post and starts over. The close button and
 * the action buttons are switched off together so a leaving notification cannot be tapped again.
 */
package hu.ixvoza.apps.widget.lightappnotification

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.widget.w0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.WidgetLightAppNotificationBinding
import hu.ixvoza.apps.models.notification.LightNotificationV2
import hu.ixvoza.apps.models.notification.NotificationAction
import hu.ixvoza.apps.myvodafone.R
import lightnotification.AnimationEndListener
import lightnotification.ButtonBuilder
import lightnotification.FadeOutListener
import lightnotification.LightNotificationConfig

class LightAppNotification(context: Context, attributes: AttributeSet?) : ConstraintLayout(context, attributes) {
    internal val binding = WidgetLightAppNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Time a notification stays between fade-in and fade-out; it is also the start delay of the
     * fade-out inside animatorSet.
     */
    private var displayDuration: Long = DEFAULT_DURATION
    /**
     * Queue consumed from the front by showNext; null means there is nothing to show.
     */
    private var notifications: MutableList<LightNotificationV2>? = mutableListOf()
    @JvmField var buttonClickListener: ButtonClickListener = ButtonClickListener { _, _ -> }
    /**
     * Bound to the main looper so the posted dismiss and show steps run on the UI thread;
     * removeCallbacksAndMessages(null) clears all of them at once.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val lightAppNotificationLength: Long
        get() = displayDuration + 700
    /**
     * Loaded once and reused by fadeOut, apart from the fade-out built inside animatorSet.
     */
    private val fadeOutAnimator =
        AnimatorInflater.loadAnimator(context, R.animator.light_app_notification_fade_out)
    private var animatorSet: AnimatorSet

    init {
        animatorSet = createFadeAnimatorSet(displayDuration)
    }

    fun setLightNotificationConfig(lightNotificationConfig: LightNotificationConfig?) {
        // A null config or duration falls back to 5000 ms, and the set is rebuilt so its fade-out
        // delay matches the new value.
        displayDuration = lightNotificationConfig?.displayDuration ?: DEFAULT_DURATION
        animatorSet = createFadeAnimatorSet(displayDuration)
        // Drops any pending dismiss or showNext from the previous queue so it cannot cut the new
        // one short.
        handler.removeCallbacksAndMessages(null)
        notifications = lightNotificationConfig?.notifications
        showNext()
    }

    fun setOnButtonClickListener(listener: (String, NotificationAction) -> Unit) {
        this.buttonClickListener = ButtonClickListener(listener)
    }

    fun setOnCloseListener(listener: () -> Unit) {
        binding.widgetLightAppNotificationClose.setOnClickListener {
            // Disabled before the listener runs, so further taps on close or the action buttons do
            // nothing until showNext turns them back on.
            setButtonsEnabled(false)
            listener()
        }
    }

    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.widgetLightAppNotificationClose.apply {
            isClickable = isEnabled
            isFocusable = isEnabled
        }
        binding.widgetLightAppNotificationButtonContainer.apply {
            // Only direct children of the container that are Buttons are switched.
            for (childIndex in 0 until childCount) {
                val childView = getChildAt(childIndex)
                if (childView is Button) {
                    childView.apply {
                        isClickable = isEnabled
                        isFocusable = isEnabled
                    }
                }
            }
        }
    }

    private fun createFadeAnimatorSet(duration: Long): AnimatorSet {
        return AnimatorSet().apply {
            val fadeIn = AnimatorInflater.loadAnimator(
                    context,
                    R.animator.light_app_notification_fade_in
            )
            val fadeOut = AnimatorInflater.loadAnimator(
                    context,
                    R.animator.light_app_notification_fade_out
            ).apply {
                // Holds the fade-out back for the display duration, so the set plays fade-in,
                // waits, then fades out.
                startDelay = duration
            }
            play(fadeIn).before(fadeOut)
        }
    }

    private fun showNext() {
        notifications?.let {
            // With an empty queue it returns without touching the view, which stays as the last
            // fade-out left it.
            if (it.isEmpty()) {
                return
            }
            // Takes the head of the queue, so each notification is shown once.
            val notification = it.removeAt(DEFAULT_INDEX)
            // Stops animations left from the previous notification before the same animators are
            // reused.
            if (animatorSet.isStarted) {
                animatorSet.cancel()
            }
            if (fadeOutAnimator.isStarted) {
                fadeOutAnimator.cancel()
            }
            binding.run {
                titleText.text = notification.title
                descriptionText.text = notification.message
                widgetLightAppNotificationButtonContainer.also { container ->
                    val endMargin =
                        w0_2.j(container, R.dimen.light_app_notification_button_margin_end)
                    val topMargin = container.resources
                        .getDimensionPixelSize(R.dimen.light_app_notification_button_margin_top)
                    notification.actions?.let {
                        ButtonBuilder(container, this@LightAppNotification, endMargin, topMargin, notification)
                                .build(it)
                    }
                    // Turns the buttons back on after a close tap disabled them for the previous
                    // notification.
                    setButtonsEnabled(true)
                }
            }
            binding.widgetLightAppNotificationRoot.visibility = VISIBLE
            animatorSet.apply {
                setTarget(binding.widgetLightAppNotificationRoot)
                addListener(AnimationEndListener(this@LightAppNotification))
                start()
            }
            // Schedules the automatic dismiss; fadeOut or a new config clears it.
            handler.postDelayed({ dismissAnimated() }, lightAppNotificationLength)
        }
    }

    fun fadeOut() {
        // Clears the pending dismiss and showNext so neither fires twice, and pauses the set so
        // its own fade-out does not run alongside this one.
        handler.removeCallbacksAndMessages(null)
        animatorSet.pause()
        fadeOutAnimator.apply {
            setTarget(binding.widgetLightAppNotificationRoot)
            addListener(FadeOutListener(this@LightAppNotification))
            start()
        }
    }

    fun dismissAnimated() {
        fadeOut()
        // Show the next queued notification once the fade-out has had time to run.
        handler.postDelayed({ showNext() }, 350L)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val DEFAULT_DURATION = 5000L
    }
}
