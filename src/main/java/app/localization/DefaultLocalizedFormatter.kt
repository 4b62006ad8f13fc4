/*
 * Formats server date-time strings, numbers, currency amounts, quantities and phone numbers from a
 * mutable LocalizationFormats and month-name arrays set through setFormats. Date methods parse
 * with the server format, format with a configured pattern and swap the month text for the
 * configured name; number methods all go through formatDecimal. Failures are logged and the input
 * is returned as text instead of being thrown, except in isJanuaryDate, which returns false. Until
 * setFormats supplies values, date formatting returns its input unchanged and numbers use default
 * settings.
 */
package app.localization

import configuration.ServerDateTimeFormat
import hu.ixvoza.apps.models.config.LocalizationFormats
import logging.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

class DefaultLocalizedFormatter : LocalizedFormatter {

    companion object {
        /**
         * Base symbols for number formatting. US gives '.' and ',' unless the configured
         * separators override them.
         */
        val LOCALE: Locale = Locale.US
    }

    var formats: LocalizationFormats? = null
    var shortMonthNames: Array<String>? = null
    var longMonthNames: Array<String>? = null

    /**
     * A null formats keeps the previous value, while both month arrays are always replaced, even
     * by null.
     */
    override fun setFormats(formats: LocalizationFormats?, longMonthNames: Array<String>?, shortMonthNames: Array<String>?) {
        if (formats != null) {
            this.formats = formats
        }
        this.shortMonthNames = shortMonthNames
        this.longMonthNames  = longMonthNames
    }
    override fun digitsOnly(formatted: String) = formatted.filter { it.isDigit() }

    override fun formatMonthShort(date: String): String =
        formatDateWith(date, formats?.monthShortFormat)

    override fun formatMonthLong(date: String): String =
        formatDateWith(date, formats?.monthLongFormat)

    override fun formatMonthInterval(date: String): String =
        formatDateWith(date, formats?.monthIntervalFormat)

    override fun formatDateMonthShort(date: String): String =
        formatDateWith(date, formats?.dateFormatMonthShort)

    override fun formatDate(date: String) =
        formatDateWith(date, formats?.dateFormat)

    override fun formatYear(date: String) =
        formatDateWith(date, formats?.yearFormat)

    override fun formatDayOfMonth(date: String) =
        formatDateWith(date, formats?.dayOfMonthFormat)

    override fun formatCurrency(number: Number, currency: String): String {
        val format = formats?.currencyFormat?.get(currency)?.format ?: ""
        val label = formats?.currencyFormat?.get(currency)?.label ?: ""

        // Without both placeholders the template is ignored and the output is the amount, a space
        // and the currency code. Example: template "<label> <amount>" with label "$" and 1234.5
        // under default separators gives "$ 1,234.5".
        val hasUsableFormat = format.contains("<amount>") && format.contains("<label>")

        val formattedNumber = formatDecimalNumber(number)

        if (!hasUsableFormat) return "$formattedNumber $currency"
        return format
            .replace("<amount>", formattedNumber)
            .replace("<label>", label)
    }

    override fun formatQuantity(number: Number, unit: String): String {
        val format = formats?.quantityFormat ?: ""

        // Same rule as formatCurrency: if either placeholder is missing, the output falls back to
        // value, space, unit.
        val hasUsableFormat = format.contains("<value>") && format.contains("<unit>")

        val formattedNumber = formatDecimalNumber(number)

        if (!hasUsableFormat) return "$formattedNumber $unit"
        return format
            .replace("<value>", formattedNumber)
            .replace("<unit>", unit)
    }

    /**
     * Each '#' in the template takes the next character of msisdn, or a space once msisdn runs
     * out. Trailing spaces are trimmed and unused characters are appended. Example: template "##
     * ###" with "1234567" gives "12 345" plus "67", so "12 34567"; with "123" it gives "12 3". A
     * null template returns msisdn unchanged.
     */
    override fun formatMsisdn(msisdn: String): String {
        var hashSignPointer = 0
        var msisdnPointer = 0
        val format = formats?.msisdnFormat ?: return msisdn
        val formattedString = buildString {
            val length = format.length
            while (hashSignPointer < length) {
                val character = format[hashSignPointer++]
                if (character == '#') {
                    append(if (msisdnPointer in 0..msisdn.lastIndex) msisdn[msisdnPointer] else ' ')
                    msisdnPointer++
                } else { append(character) }
            }
        }.trimEnd()

        val remaining =
            (msisdnPointer until msisdn.length)
            .map { msisdn[it] }
            .joinToString(separator = "")

        return formattedString + remaining
    }

    override fun formatNumber(number: Number) = formatDecimal(number)

    override fun formatDecimalNumber(number: Number) = formatDecimal(number)

    override fun resolveCurrencyLabel(currency: String) =
        formats?.currencyFormat?.get(currency)?.label ?: currency

    /**
     * A parse failure is logged and read as not January.
     */
    override fun isJanuaryDate(dateTime: String): Boolean =
        try {
            parseDateTime(dateTime).monthValue == Month.JANUARY.value
        } catch (t: ParseException) {
            logAndReturnInput(dateTime, t)
            false
        } catch (t: DateTimeException) {
            logAndReturnInput(dateTime, t)
            false
        }

    /**
     * Formats the date with the given pattern and replaces the month name in the result
     * with the configured long or short month name.
     */
    fun formatDateWith(date: String, outputFormat: String?): String =
        try {
            // Long names are chosen only when the pattern contains four Ms. A null pattern, or a
            // chosen array that is null or not of size 12, ends in IllegalArgumentException, so
            // the input is returned.
            val isMonthLongFormat = outputFormat?.contains("MMMM") ?: false
            val monthArray =
                if (isMonthLongFormat) longMonthNames
                else shortMonthNames

            formatWithMonthNames(
                parseDateTime(date),
                outputFormat,
                monthArray,
                isMonthLongFormat
            )
        } catch (t: ParseException) {
            logAndReturnInput(date, t)
        } catch (t: DateTimeException) {
            logAndReturnInput(date, t)
        } catch (t: IllegalArgumentException) {
            logAndReturnInput(date, t)
        }

    /**
     * use up to 'DecimalPlaces' fraction digit, if needed
     */
    fun formatDecimal(number: Number): String = try {
        // A missing decimalPlaces means 2. Example: 3 gives pattern "###,###.###", so 1234.5678
        // prints as "1,234.568" with US symbols; 0 gives "###,###" with no fraction digits.
        val decimalPlaces = formats?.decimalPlaces ?: 2

        val dfs: DecimalFormatSymbols = DecimalFormatSymbols(LOCALE)

        // Only the first character of each configured separator is used, and an empty string keeps
        // the US symbol.
        formats?.decimalPoint?.getOrNull(0)?.let { dfs.decimalSeparator = it }
        formats?.thousandSeparator?.getOrNull(0)?.let { dfs.groupingSeparator = it }

        val pattern = "###,###" + if (decimalPlaces == 0) "" else "." + "#".repeat(decimalPlaces)
        val formatter = DecimalFormat(pattern, dfs)

        formatter.format(number)
    } catch (t: IllegalArgumentException) {
        logAndReturnInput(number, t)
    } catch (t: StringIndexOutOfBoundsException) {
        logAndReturnInput(number, t)
    }

    @Throws(java.lang.IllegalArgumentException::class, DateTimeException::class)
    fun formatWithMonthNames(
        dateTime: LocalDateTime,
        outputFormat: String?,
        monthArray: Array<String>?,
        isMonthLongFormat: Boolean
    ): String =
        if (outputFormat == null || monthArray == null || monthArray.size != 12) throw IllegalArgumentException(
            "dateTime, outputFormat might be null or monthArray size is not 12"
        ) else {
            // The date is formatted in the formatter's default locale, then every occurrence of
            // that locale's month text is replaced. Example: March has value 3, so monthArray[2]
            // replaces the formatted March name.
            DateTimeFormatter.ofPattern(outputFormat).format(dateTime)
                .replace(
                    if (isMonthLongFormat) DateTimeFormatter.ofPattern("MMMM").format(dateTime) else DateTimeFormatter.ofPattern(
                        "MMM"
                    ).format(dateTime),
                    monthArray[dateTime.month.value - 1]
                )
        }

    /**
     * Returns the input's toString so callers can use it as the fallback result.
     */
    fun logAndReturnInput(input: Any, throwable: Exception): String {
        Logger.e(throwable, "input: $input")
        return input.toString()
    }

    /**
     * Failures from LocalDateTime.parse are DateTimeParseException, a DateTimeException, which the
     * callers catch.
     */
    @Throws(ParseException::class)
    fun parseDateTime(date: String): LocalDateTime =
        LocalDateTime.parse(date, ServerDateTimeFormat.format)
}
