/*
 * Turns a configured deep-link path into a concrete link by trimming it, substituting path
 * placeholders and appending a query.
 */
package navigation

import java.net.URLEncoder

/**
 * Builds a link from a configured deep-link path (the Kotlin form of app.support.AppUtils.buildDeepLink,
 * which the shrinker merged there): a trailing slash and any query string are cut from the path, each
 * pathParams key (for example "(id)") is replaced literally by its value, and the params whose value is not
 * null are appended as a query, each value URL-encoded as UTF-8.
 */
object DeepLinks {
    fun buildDeepLinkDefaults(deepLinkConfigPath: String, pathParams: Map<String, Any> = emptyMap(), params: Map<String, Any?> = emptyMap()): String {
        // The regex removes an optional slash at the end or before a query, so "app/offers/?x=1"
        // becomes "app/offers"; slashes inside the path stay.
        val basePath = deepLinkConfigPath.replace(Regex("/?($|\\?.*)"), "")
        var path = basePath
        pathParams.forEach { (key, value) -> path = path.replace(key, value.toString()) }
        val separator = if (params.isEmpty()) "" else if (basePath.contains("?")) "&" else "?"
        // Null values are dropped and the rest are encoded: "q" to "a b" gives "q=a+b", because
        // URLEncoder turns spaces into "+"; keys are not encoded.
        val query = params.filterValues { it != null }.map { (key, value) -> key + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        return path + separator + query.joinToString("&")
    }
}
