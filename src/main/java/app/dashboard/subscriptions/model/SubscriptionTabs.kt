package app.dashboard.subscriptions.model

/**
 * The tabs of the dashboard subscriptions and the index of the selected one.
 */
data class SubscriptionTabs(
    val tabs: List<SubscriptionTab>?,
    val selectedIndex: Int
)
