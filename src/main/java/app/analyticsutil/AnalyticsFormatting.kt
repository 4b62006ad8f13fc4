/*
 * Top-level functions that turn session data and raw values into analytics strings. accountValue
 * passes its value through, so a null can still drop a key. formatAmount goes through BigDecimal:
 * 1500.0 gives "1500" and 12.50 gives "12.5", while NaN or an infinite amount makes
 * BigDecimal.valueOf throw NumberFormatException. formatPair(null, "x") gives "Unknown:x".
 */
package app.analyticsutil

import app.session2.SessionState
import hu.ixvoza.apps.models.customer.SubscriptionType
import java.math.BigDecimal

/*
 * The text pieces the trackers put into event names and values. A missing part is written
 * "Unknown", as the trackers do for their own fields.
 */

/** The customer account's segment, for example "Consumer". */
fun accountSegment(session: SessionState): String = session.customerAccount?.segment ?: "Unknown"

/** The current subscription's type under the names the subscription-change event uses. */
fun accountLabel(session: SessionState): String = when (session.subscription?.type) {
    // With no else branch, every SubscriptionType constant must be listed here. A null covers both
    // a missing subscription and a missing type.
    null -> "Unknown"
    SubscriptionType.PREPAID -> "Prepaid"
    SubscriptionType.POSTPAID -> "Postpaid"
    SubscriptionType.INTERNET -> "Internet"
    SubscriptionType.TV -> "TV"
    SubscriptionType.VOIP -> "Voip"
}

/** The value as given; null when there is none, so the caller leaves its key out. */
@Suppress("UNUSED_PARAMETER")
fun accountValue(session: SessionState, value: String?): String? = value

/** An amount as a plain number without trailing zeros, for example "1500". */
fun formatAmount(amount: Double?): String =
    amount?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: "Unknown"

/** A flag as "true" or "false". */
fun formatFlag(flag: Boolean?): String = flag?.toString() ?: "Unknown"

/** Two parts joined with a colon. */
fun formatPair(first: String?, second: String?): String = "${first ?: "Unknown"}:${second ?: "Unknown"}"
