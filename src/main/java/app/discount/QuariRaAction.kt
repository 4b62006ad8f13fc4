/*
 * Builds a QuariRaAction from an optional ActionButton. It turns the button's nullable fields into
 * a non-null title, a button style resource chosen from the background flag and the theme, and an
 * active flag that defaults to true when the button leaves it unset.
 */
package app.discount

import nd.DiscountAction
import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ActionButtonTheme
import hu.ixvoza.apps.myvodafone.R

data class QuariRaAction(
    override val id: String?,
    val title: String,
    val theme: Int,
    override val link: String?,
    val isActive: Boolean
) : DiscountAction {
    companion object {
        @JvmStatic
        fun fromActionButton(
            actionButton: ActionButton?,
            background: Boolean
        ): QuariRaAction? {
            if (actionButton == null) return null
            // A button needs an id or a link. When both are null no action is produced, and either
            // one alone is enough.
            if (actionButton.id == null && actionButton.link == null) return null
            return QuariRaAction(
                id = actionButton.id,
                title = actionButton.title.orEmpty(),
                theme = if (background) {
                    // A true background picks dark-background styles. Any theme other than the
                    // three listed falls back to Primary, so LINK gives
                    // AppButton_DarkBackground_Link.
                    when (actionButton.theme) {
                        ActionButtonTheme.SECONDARY -> R.style.AppButton_DarkBackground_Secondary
                        ActionButtonTheme.TERTIARY -> R.style.AppButton_DarkBackground_Tertiary
                        ActionButtonTheme.LINK -> R.style.AppButton_DarkBackground_Link
                        else -> R.style.AppButton_DarkBackground_Primary
                    }
                } else {
                    // The same mapping as the dark branch, but with light-background styles.
                    when (actionButton.theme) {
                        ActionButtonTheme.SECONDARY -> R.style.AppButton_LightBackground_Secondary
                        ActionButtonTheme.TERTIARY -> R.style.AppButton_LightBackground_Tertiary
                        ActionButtonTheme.LINK -> R.style.AppButton_LightBackground_Link
                        else -> R.style.AppButton_LightBackground_Primary
                    }
                },
                link = actionButton.link,
                isActive = actionButton.isActive ?: true
            )
        }
    }
}
