package mock

/**
 * Represents a mock response rule used to determine what response
 * the interceptor should return for a given request.
 *
 * @property method The HTTP method this rule applies to (e.g., GET, POST).
 * @property urlPattern The regex pattern to match the URL of the request.
 * @property requiresAuth Whether this rule is only applicable to authenticated requests.
 * @property requiredParams Values that [MockRules.rules] must equal for this rule to apply; an empty map always applies.
 * @property response The [MockResponse] to return when this rule matches.
 */
class MockRule(
    val method: String? = null,
    val urlPattern: String,
    val requiresAuth: Boolean,
    val response: MockResponse,
    var requiredParams: MutableMap<String, Any?> = mutableMapOf()
)
