/*
 * Exposes the formatter's number formatting as a one-argument function value.
 */
package app.myservices.spend

import kotlin.jvm.internal.Lambda
import app.localization.LocalizedFormatter

/**
 * Formats an amount with [formatter].
 */
class AmountToStringFunction(val formatter: LocalizedFormatter) : Lambda<String>(1), (Double) -> String {
    /**
     * Output has no currency; AmountCurrencyFunction covers amounts with a currency.
     */
    override fun invoke(amount: Double): String = formatter.formatNumber(amount)
}
