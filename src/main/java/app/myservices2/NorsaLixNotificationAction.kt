/*
 * Turns a NotificationAction into a display model that also serves as a DiscountAction and maps
 * the source theme to a button style resource.
 */
package app.myservices2

import nd.DiscountAction
import hu.ixvoza.apps.models.notification.NotificationAction
import hu.ixvoza.apps.models.notification.NotificationActionTheme
import hu.ixvoza.apps.myvodafone.R

data class NorsaLixNotificationAction(
    override val id: String?,
    val title: String,
    val theme: Int,
    override val link: String?,
    val isActive: Boolean? = null
) : DiscountAction {

    companion object {
        /**
         * Returns null when the source has neither an id nor a link. Otherwise a missing title
         * becomes an empty string, and isActive keeps its null default.
         */
        fun fromAction(action: NotificationAction): NorsaLixNotificationAction? = if (action.id == null && action.link == null) null else NorsaLixNotificationAction(
            id = action.id,
            title = action.title.orEmpty(),
            theme = when (action.theme) {
                // Each known theme picks the matching dark-background thin button style. Any other
                // theme value falls back to the primary style.
                NotificationActionTheme.PRIMARY -> R.style.AppButton_DarkBackground_Primary_Thin
                NotificationActionTheme.SECONDARY -> R.style.AppButton_DarkBackground_Secondary_Thin
                NotificationActionTheme.TERTIARY -> R.style.AppButton_DarkBackground_Tertiary_Thin
                NotificationActionTheme.LINK -> R.style.AppButton_DarkBackground_Link_Thin
                else -> R.style.AppButton_DarkBackground_Primary_Thin
            },
            link = action.link
        )
    }
}
