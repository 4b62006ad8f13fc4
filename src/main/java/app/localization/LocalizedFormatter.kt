/*
 * Declares formatting of dates, numbers, currency, quantities and phone numbers, configured
 * through setFormats with formats and month names.
 */
package app.localization

import hu.ixvoza.apps.models.config.LocalizationFormats

interface LocalizedFormatter {
    fun setFormats(formats: LocalizationFormats?, longMonthNames: Array<String>?, shortMonthNames: Array<String>?)
    fun digitsOnly(formatted: String): String
    fun formatMonthInterval(date: String): String
    fun formatMonthShort(date: String): String
    fun formatMonthLong(date: String): String
    fun formatDateMonthShort(date: String): String
    fun formatDate(date: String): String
    fun formatYear(date: String): String
    fun formatDayOfMonth(date: String): String
    fun formatCurrency(number: Number, currency: String): String
    fun formatNumber(number: Number): String
    fun formatDecimalNumber(number: Number): String
    fun formatQuantity(number: Number, unit: String): String
    fun formatMsisdn(msisdn: String): String

    fun isJanuaryDate(dateTime: String): Boolean
    fun resolveCurrencyLabel(currency: String): String
    /**
     * By default a unit resolves the same way as a currency label, so the implementation's
     * currency lookup and fallback also serve units.
     */
    fun formatUnit(unit: String): String = resolveCurrencyLabel(unit)
}
