package mock

import com.google.gson.Gson
import java.util.regex.Pattern

/**
 * Default implementation of [MockRequestHandler] that resolves mock responses
 * based on a list of predefined [MockRule]s and optional [MockRules].
 *
 * This handler enables matching of mock responses based on request method,
 * URL pattern, required authentication, and additional rule conditions.
 *
 * @property gson Gson instance passed to the fallback responses.
 * @property mockRules Global mock rule store used for conditional matching.
 */
class RuleBasedMockHandler(
    private val gson: Gson,
    private val mockRules: MockRules,
) : MockRequestHandler {

    /**
     * The list of [MockRule] instances registered in this handler.
     *
     * Can be populated manually to define which URLs and conditions
     * should return specific mock responses.
     */
    val rules: MutableList<MockRule> = mutableListOf()

    /**
     * Extracts and stores the username form field from POST requests
     * to the endpoint described by [urlTemplate].
     *
     * Allows dynamic matching of rules based on values in the body.
     *
     * @param mockRequest The [MockRequest] instance representing the current request.
     * @param urlTemplate The URL template of the endpoint, or null.
     */
    override fun recordRequestBody(mockRequest: MockRequest, urlTemplate: String?) {
        mockRequest.run {
            val endpointBase = if (urlTemplate != null && mockRequest.method == "POST") {
                // Greedy: from the first "{" to the last "}" in the template is replaced as one
                // block, so "/a/{x}/b/{y}" becomes "/a/[^\/]*".
                val bodyRegex = "\\{.*\\}"
                val pattern = Pattern.compile(bodyRegex)
                val asteriskPattern = pattern.matcher(urlTemplate).replaceAll("[^\\/]*")
                val endpointPattern = asteriskPattern.replace("/", "\\/")
                val endpointPatternParams = endpointPattern + "\\?.*"
                val patternString = "($endpointPattern|$endpointPatternParams)"
                val endpointsPattern = Pattern.compile(patternString)
                // Either the bare path or the path followed by a query string must match the whole
                // relative request.
                endpointsPattern.matcher(mockRequest.request).matches()
            } else {
                false
            }

            if (endpointBase) {
                // A null body leaves any previously stored username untouched.
                val fields = body?.split("&") ?: return
                val username = fields
                    .firstOrNull { it.startsWith("username") }
                    ?.replace("username=", "")
                // Stores null when no field starts with "username", which clears an earlier value;
                // a field such as "usernameX=1" is also taken.
                mockRules.rules["username"] = username
            }
        }
    }

    /**
     * Resolves a [MockResponse] based on the provided [MockRequest].
     *
     * It sorts and evaluates available rules in order of specificity and URL pattern,
     * returning a 404 or 401 when appropriate.
     *
     * @param mockRequest The [MockRequest] to match against the rule set.
     * @return A matching [MockResponse] or a fallback response (404 or 401).
     */
    override fun resolve(mockRequest: MockRequest): MockResponse {
        // The pattern sort reorders everything, so the specificity sort survives only among rules
        // with equal patterns, because sortedWith is stable.
        val sortedRules = rules
            .sortedWith(RuleSpecificityComparator())
            .filter { it.requiredParams.isEmpty() || it.requiredParams == mockRules.rules }
            .sortedWith(RulePatternComparator())
            .asReversed()

        // After reversal, lastOrNull picks the matching rule with the lexicographically largest
        // pattern (a fixed segment over a wildcard), and among equal patterns the one with most
        // parameters.
        val matchedRule = sortedRules.lastOrNull {
            // A rule with a null method matches any request method.
            (it.method == null || it.method == mockRequest.method) &&
                    Pattern.compile(it.urlPattern).matcher(mockRequest.request).matches()

        }

        return if (matchedRule != null) {
            // Only the presence of the Authorization header is checked, not its value.
            if (matchedRule.requiresAuth && mockRequest.token == null) {
                MockResponse(gson, 401, "Unauthorized", false, emptyMap())
            } else {
                matchedRule.response
            }
        } else {
            MockResponse(gson, 404, "Url not found", false, emptyMap())
        }
    }

    /**
     * Compares rules based on how specific their required parameters are.
     *
     * Rules with more parameters come first.
     */
    private class RuleSpecificityComparator : Comparator<MockRule> {
        /**
         * Reversed arguments give descending order by parameter count.
         */
        override fun compare(p0: MockRule, p1: MockRule): Int {
            return p1.requiredParams.size.compareTo(p0.requiredParams.size)
        }
    }

    /**
     * Compares rules based on their `urlPattern` for prioritization, in descending order.
     */
    private class RulePatternComparator : Comparator<MockRule> {
        override fun compare(p0: MockRule, p1: MockRule): Int {
            return p1.urlPattern.compareTo(p0.urlPattern)
        }
    }
}
