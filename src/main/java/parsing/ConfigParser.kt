/*
 * Wraps Kotlin's toXOrNull parsers so that Java callers can use them as static methods through
 * @JvmStatic; a null text gives null without parsing.
 */
package parsing

/**
 * Reads numbers from configuration texts; a text that is missing or does not parse gives null.
 */
object ConfigParser {
    /**
     * Accepts only decimal digits with an optional sign, so "12" gives 12, while " 12" or a value
     * past the Int range gives null.
     */
    @JvmStatic
    fun parseInt(text: String?): Int? = text?.toIntOrNull()

    @JvmStatic
    fun parseDouble(text: String?): Double? = text?.toDoubleOrNull()

    @JvmStatic
    fun parseDoubleOrNull(text: String?): Double? = parseDouble(text)

    /** The name the dashboard's state callback reads a duration in milliseconds under. */
    @JvmStatic
    fun toLongOrNull(text: String?): Long? = text?.toLongOrNull()
}
