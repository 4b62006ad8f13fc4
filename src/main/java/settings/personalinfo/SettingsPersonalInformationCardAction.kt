/*
 * Action button on a personal-information card, with a title, a theme, an active flag, and the id
 * and link required by DiscountAction.
 */
package settings.personalinfo

import nd.DiscountAction

data class SettingsPersonalInformationCardAction(
        override val id: String?,
        val title: String,
        val theme: Int,
        override val link: String?,
        val isActive: Boolean
) : DiscountAction
