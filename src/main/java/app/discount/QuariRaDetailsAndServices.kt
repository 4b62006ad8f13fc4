/*
 * Holds the preformatted fee and discount texts and the included services for list entry type 2,
 * and formats Money values into currency text.
 */
package app.discount

import hu.ixvoza.apps.models.common.Money
import app.localization.LocalizedFormatter

data class QuariRaDetailsAndServices(
    val includedServices: List<QuariRaServiceItem>,
    @JvmField
    val isIncludedServicesVisible: Boolean,
    @JvmField
    val monthlyFee: String,
    @JvmField
    val discountLevel: String,
    @JvmField
    val discountedMonthlyFee: String,
    @JvmField
    val appliedDiscountAmount: String,
    val action: QuariRaAction?,
    @JvmField
    val isActionContainerVisible: Boolean
) : QuariRaItem(2) {
    companion object {
        @JvmStatic
        fun formatMoney(money: Money?, formatter: LocalizedFormatter): String? {
            val moneyValue = money?.value
            // A missing unit defaults to HUF.
            val moneyUnit = money?.unit ?: "HUF"

            // Null money or a null value yields null rather than a zero amount, while a value of
            // 5000 with no unit is formatted as 5000 in HUF.
            return if (moneyValue != null) {
                formatter.formatCurrency(moneyValue.toDouble(), moneyUnit)
            } else {
                null
            }
        }
    }
}
