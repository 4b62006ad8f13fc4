/*
 * Holds the formatted values of the bill summary row (type 0) and exposes them a second time. The
 * internal aliases carry the names the card binding reads. formatAmount is the money formatter
 * that createBillDetailsItems uses for every amount.
 */
package items

import app.localization.LocalizedFormatter
import hu.ixvoza.apps.models.common.Money

/**
 * The bill's summary card: amounts, status and the pay and document links. Texts are never null;
 * the status icon, text and colour are null when the invoice status has none.
 */
data class BillSummaryItem(
    val dueDate: String,
    @JvmField
    val amount: String,
    val billNumber: String,
    val accountName: String,
    val paidAmount: String,
    val statusIcon: String?,
    val statusText: Int?,
    val statusColor: Int?,
    val remainingAmount: String,
    val payable: Boolean,
    val hasPayment: Boolean,
    @JvmField
    val payLink: String?,
    val billDocument: String?,
    val hasDocument: Boolean
) : BillListItem(0) {

    /** The names the summary card binding reads (judgement: texts by the card's layout). */
    @JvmField internal val title = billNumber
    /**
     * Each alias is set once from a constructor value, so copy() yields matching aliases. The
     * aliases are not part of equals, hashCode or toString, which use only the primary constructor
     * properties.
     */
    @JvmField internal val detail = accountName
    @JvmField internal val value = remainingAmount
    @JvmField internal val badge = paidAmount
    @JvmField internal val footer = dueDate
    @JvmField internal val imageUrl = statusIcon
    @JvmField internal val subtitleColor = statusColor
    @JvmField internal val subtitleStyle = statusText
    @JvmField internal val hasPayButton = payable
    @JvmField internal val hasDetails = hasPayment
    @JvmField internal val hasPdfButton = hasDocument
    @JvmField internal val pdfLink = billDocument

    companion object {
        /** The amount with its currency, HUF when it has none; empty when there is no value. */
        @JvmStatic
        fun formatAmount(formatter: LocalizedFormatter, money: Money?): String {
            // A missing Money or a null value gives "" rather than a zero amount. A value of 0.0
            // is still formatted.
            val value = money?.value ?: return ""
            return formatter.formatCurrency(value, money.unit ?: "HUF")
        }
    }
}
