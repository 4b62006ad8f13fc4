/*
 * Toolbar state: an int title plus whether the back and close buttons are visible.
 */
package app.subscriptions2

data class SubscriptionsToolbarState(
    val title: Int, val backVisible: Boolean,
    val closeVisible: Boolean,
)
