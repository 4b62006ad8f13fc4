/*
 * Base row with an int type: sections use 0, items 1 and empty rows 2.
 */
package app.subscriptions2

open class SubscriptionsListItem(val type: Int)
