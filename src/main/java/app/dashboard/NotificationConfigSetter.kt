/*
 * Passes each light notification config it receives, including null, straight to the fragment's
 * notification view.
 */
package app.dashboard

import lightnotification.LightNotificationConfig

class NotificationConfigSetter(private val fragment: DashboardFragment) :
    (LightNotificationConfig?) -> Unit {
    override fun invoke(c: LightNotificationConfig?) {
        fragment.binding.notificationView.setLightNotificationConfig(c)
    }
}
