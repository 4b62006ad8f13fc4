/*
 * Base for the billing list rows; each subclass fixes its viewType through this constructor.
 */
package app.billing.list

open class BillingListItem(val viewType: Int)
