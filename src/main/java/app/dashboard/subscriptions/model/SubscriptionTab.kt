package app.dashboard.subscriptions.model

/**
 * One tab of the dashboard subscriptions: the category whose subscriptions it lists and its title.
 */
data class SubscriptionTab(
    val categoryId: String?,
    val title: String?
)
