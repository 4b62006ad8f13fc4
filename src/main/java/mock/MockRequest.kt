package mock

import okhttp3.HttpUrl

/**
 * Represents an HTTP request that can be used to look up a mock response.
 *
 * This class is used as input when searching for a matching [MockRule].
 *
 * @property token The authorization token extracted from the request headers, if present.
 * @property method The HTTP method of the request (e.g., GET, POST).
 * @property request The request URL relative to the base URL.
 * @property body The raw body of the request, or null if it is absent or not plain text.
 * @property url The original [HttpUrl] object.
 */
data class MockRequest(
    val token: String?,
    val method: String,
    val request: String,
    val body: String?,
    val url: HttpUrl
)
