package app.dashboard.subscriptions.model

/**
 * One subscription of the list: its tab (categoryId), id, whether it is the session's current one,
 * the shown name, its phone number (resource), the avatar image and whether that image is a local
 * contact's photo.
 */
data class DashboardSubscriptionItem(
    val categoryId: String?,
    val id: String?,
    @JvmField val isEioSelectorVisible: Boolean,
    @JvmField val title: String,
    val resource: String,
    @JvmField val logoUrl: String,
    @JvmField val hasBorder: Boolean
) : DashboardListItem {
    /** The second line of the tile: the phone number. */
    @JvmField val subtitle: String = resource

    /** What a screen reader says for the tile: its name and phone number. */
    @JvmField val contentDescription: String = "$title, $resource"
}
