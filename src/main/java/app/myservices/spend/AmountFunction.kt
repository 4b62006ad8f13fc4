/*
 * Turns a number into a string formatted by the formatter, without any currency.
 */
package app.myservices.spend

import kotlin.jvm.internal.Lambda
import app.localization.LocalizedFormatter

/**
 * Map number to amount.
 */
class AmountFunction(val formatter: LocalizedFormatter) : Lambda<String>(1), (Double) -> String {
    /**
     * Behaves the same as AmountToStringFunction, since both call formatNumber.
     */
    override fun invoke(amount: Double): String = formatter.formatNumber(amount)
}
