/*
 * Wraps a LocalizedFormatter as a two-argument function that turns an amount and a currency into a
 * price string.
 */
package app.myservices.spend

import kotlin.jvm.internal.Lambda
import app.localization.LocalizedFormatter

/**
 * Format given amount as price using currency.
 */
class AmountCurrencyFunction(val formatter: LocalizedFormatter) : Lambda<String>(2), (Double, String) -> String {
    /**
     * The arity 2 passed to Lambda matches these two parameters.
     */
    override fun invoke(amount: Double, currency: String): String = formatter.formatCurrency(amount, currency)
}
