/*
 * A section header row of list type 0 with a title and a category id.
 */
package app.subscriptions2

internal data class SubscriptionsSection(val title: String?, val categoryId: String?) :
    SubscriptionsListItem(0)
