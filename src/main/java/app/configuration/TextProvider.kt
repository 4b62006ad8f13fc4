package app.configuration

/**
 * Resolves configuration values by key; of these lookups, only links may return null.
 */
interface TextProvider {
    fun getImageUrl(key: String): String
    fun getLink(key: String): String?
    fun getText(key: String): String
    fun getList(key: String): List<String>

    /** A configuration value as the dashboard's state callback reads it: null when the key is missing. */
    fun getString(key: String): String? = getLink(key)
}
