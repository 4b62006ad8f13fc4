package app.discount

import hu.ixvoza.apps.models.common.Money
import app.localization.LocalizedFormatter

/**
 * List row of type 2 with the fees, discount level and included services.
 */
data class QuariRaDetailsAndServices(
    val includedServices: List<QuariRaServiceItem>,
    val isIncludedServicesVisible: Boolean,
    val monthlyFee: String,
    val discountLevel: String,
    val discountedMonthlyFee: String,
    val appliedDiscountAmount: String,
    val action: QuariRaAction?,
    val isActionContainerVisible: Boolean
) : QuariRaItem(2) {
    companion object {
        fun formatMoney(money: Money?, formatter: LocalizedFormatter): String? {
            val moneyValue = money?.value
            // With no unit given, the amount is formatted as HUF.
            val moneyUnit = money?.unit ?: "HUF"

            // A null money or null value yields null, never a zero amount.
            return if (moneyValue != null) {
                formatter.formatCurrency(moneyValue.toDouble(), moneyUnit)
            } else {
                null
            }
        }
    }
}
