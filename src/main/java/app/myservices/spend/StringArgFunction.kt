/*
 * Adapts the formatter's date formatting into a function from string to string.
 */
package app.myservices.spend

import kotlin.jvm.internal.Lambda
import app.localization.LocalizedFormatter

/**
 * Format string as date
 */
class StringArgFunction(val formatter: LocalizedFormatter) : Lambda<String>(1), (String) -> String {
    /**
     * formatDate sets both the accepted input and the output pattern.
     */
    override fun invoke(it: String): String = formatter.formatDate(it)
}
