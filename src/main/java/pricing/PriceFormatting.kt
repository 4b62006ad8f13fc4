package pricing

import app.localization.LocalizedFormatter

/**
 * The amount as display text in the given currency, by the localized currency format.
 */
fun Double.formatPrice(formatter: LocalizedFormatter, currency: String): String =
    formatter.formatCurrency(this, currency)
