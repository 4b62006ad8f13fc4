/*
 * An empty-state row of list type 2 with an optional icon and label.
 */
package app.subscriptions2

internal data class SubscriptionsNoItem(val icon: String?, val label: Int?, val topMargin: Int) :
    SubscriptionsListItem(2)
