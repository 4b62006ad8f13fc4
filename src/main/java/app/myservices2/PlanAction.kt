/*
 * Models a plan action button that implements DiscountAction through its id and link. The factory
 * turns an ActionButton into a PlanAction, choosing a button style from the theme and filling in
 * defaults for a missing title or active state.
 */
package app.myservices2

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.myvodafone.R
import nd.DiscountAction

data class PlanAction(
        override val id: String?,
        val title: String,
        val theme: Int,
        override val link: String?,
        val isActive: Boolean,
) : DiscountAction {

    companion object {
        @JvmStatic
        fun fromActionButton(actionButton: ActionButton): PlanAction? {
            // Only a button with neither an id nor a link yields no action
            if (arrayOf(actionButton.id, actionButton.link).all { it == null }) return null

            val actionButtonTheme = actionButton.theme
            // A theme becomes its ordinal plus one, and a null theme becomes -1. For example,
            // ordinal 1 gives 2, which picks Secondary, while null or ordinal 0 falls through to
            // Primary.
            val themeIndex = if(actionButtonTheme == null) {
                -1
            } else {
                actionButtonTheme.ordinal + 1
            }

            val buttonAppearance = when (themeIndex) {
                2 -> R.style.AppButton_LightBackground_Secondary
                3 -> R.style.AppButton_LightBackground_Tertiary
                4 -> R.style.AppButton_LightBackground_Link
                else -> R.style.AppButton_LightBackground_Primary
            }
            // A missing title becomes an empty string, and a missing active flag counts as active.
            return PlanAction(actionButton.id, actionButton.title ?: "", buttonAppearance, actionButton.link, actionButton.isActive ?: true)
        }
    }
}
