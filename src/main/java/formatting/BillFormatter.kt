/*
 * Each member forwards straight to an app.analyticsutil function and adds nothing. segmentOf and
 * accountSegment call the same function, so they always return the same text. paymentSegment comes
 * from accountLabel and billValueOf from accountValue, whose result is nullable.
 */
package formatting

import app.analyticsutil.accountLabel
import app.analyticsutil.accountValue
import app.analyticsutil.formatPair
import app.session2.SessionState

/**
 * The bills and dashboard trackers' text pieces (the same ones as app.analyticsutil): the account
 * segment, the subscription type as the payment segment, an optional value, the amount, and a
 * title made of two parts.
 */
object BillFormatter {
    fun segmentOf(session: SessionState): String = app.analyticsutil.accountSegment(session)

    fun accountSegment(session: SessionState): String = app.analyticsutil.accountSegment(session)

    fun paymentSegment(session: SessionState): String = accountLabel(session)

    fun billValueOf(session: SessionState, value: String?): String? = accountValue(session, value)

    fun formatAmount(value: Double?): String = app.analyticsutil.formatAmount(value)

    /**
     * category is passed first, then action.
     */
    fun buildTitle(category: String?, action: String?): String = formatPair(category, action)
}
