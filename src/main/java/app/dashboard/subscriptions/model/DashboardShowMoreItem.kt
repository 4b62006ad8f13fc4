/*
 * All instances are equal and share one hash code, so any two show-more rows compare as the same
 * item.
 */
package app.dashboard.subscriptions.model

/**
 * The row added after the first "tray_subscriptions_limit" subscriptions of the selected tab.
 */
class DashboardShowMoreItem : DashboardListItem {

    override fun equals(other: Any?): Boolean = other is DashboardShowMoreItem

    override fun hashCode(): Int = javaClass.hashCode()
}
