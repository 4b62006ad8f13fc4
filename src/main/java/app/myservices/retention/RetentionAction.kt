package app.myservices.retention

import androidx.annotation.StyleRes
import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ActionButtonTheme
import hu.ixvoza.apps.myvodafone.R
import nd.DiscountAction

/**
 * Button state for a retention action. Both id and link are nullable, but fromButton never
 * produces an instance where both are null.
 */
data class RetentionAction(
        /**
         * ID of the action.
         */
        override val id: String?,
        /**
         * Label of the action.
         */
        val title: String,
        /**
         * Action button theme.
         */
        @StyleRes
        val themeRes: Int,
        /**
         * The link to put behind the button.
         */
        override val link: String?,
        /**
         * [VISIBLE] if this action is active.
         */
        val isActive: Boolean) : DiscountAction {

    companion object {
        // The name the Java mappers call.
        @JvmStatic
        fun from(button: ActionButton) = fromButton(button)

        /**
         * Returns null if the button has neither an id nor a link.
         */
        @JvmStatic
        fun fromButton(button: ActionButton): RetentionAction? {
            // Without an id or a link the button would have nothing to act on, so it is dropped
            // and the caller gets null.
            if (button.id == null && button.link == null) {
                return null
            }

            // A missing title becomes an empty string, and isActive defaults to true when the
            // button leaves it null.
            return RetentionAction(
                    button.id,
                    button.title.orEmpty(),
                    when (button.theme) {
                        // Any theme not listed below, including null, falls back to the primary
                        // style.
                        ActionButtonTheme.PRIMARY -> R.style.AppButton_LightBackground_Primary
                        ActionButtonTheme.SECONDARY -> R.style.AppButton_LightBackground_Secondary
                        ActionButtonTheme.TERTIARY -> R.style.AppButton_LightBackground_Tertiary
                        ActionButtonTheme.LINK -> R.style.AppButton_LightBackground_Link
                        else -> R.style.AppButton_LightBackground_Primary
                    },
                    button.link,
                    button.isActive != false)
        }
    }

    /**
     * The style resource id appears under the key "theme", not "themeRes".
     */
    override fun toString() = "MyServicesRetentionAction(" +
            "id=$id" +
            ", title=$title" +
            ", theme=$themeRes" +
            ", link=$link" +
            ", isActive=$isActive" +
            ')'
}
