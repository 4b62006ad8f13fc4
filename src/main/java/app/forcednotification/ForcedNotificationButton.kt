package app.forcednotification

/**
 * One action button of the forced notification screen: the action's id and link, its title (never
 * null) and the button style resource its theme selects.
 */
data class ForcedNotificationButton(
    val id: String?,
    val title: String,
    val style: Int,
    val link: String?,
    val doubleActionText: String? = null
)
