package app.dashboard.subscriptions.model

/**
 * The banner above the dashboard subscriptions: its text, whether it is shown, and the link that
 * opening the screen emits.
 */
data class SubscriptionBanner(
    @JvmField val text: String?,
    @JvmField val visible: Boolean,
    val link: String?
)
