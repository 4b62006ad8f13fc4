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

    companion object {
        /** The amount with its currency, HUF when it has none; empty when there is no value. */
        @JvmStatic
        fun formatAmount(formatter: LocalizedFormatter, money: Money?): String {
            val value = money?.value ?: return ""
            return formatter.formatCurrency(value, money.unit ?: "HUF")
        }
    }
}
