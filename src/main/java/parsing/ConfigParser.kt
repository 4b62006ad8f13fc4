package parsing

/**
 * Reads numbers from configuration texts; a text that is missing or does not parse gives null.
 */
object ConfigParser {
    @JvmStatic
    fun parseInt(text: String?): Int? = text?.toIntOrNull()

    @JvmStatic
    fun parseDouble(text: String?): Double? = text?.toDoubleOrNull()

    @JvmStatic
    fun parseDoubleOrNull(text: String?): Double? = parseDouble(text)
}
