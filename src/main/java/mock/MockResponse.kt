package mock

import com.google.gson.Gson

/**
 * Represents a mocked HTTP response used by the interceptor.
 *
 * Holds the response body together with the HTTP status, headers,
 * and optional behavior like reloading info.
 *
 * @property statusCode The HTTP status code to return.
 * @property body The response body string.
 * @property reloadInfo Flag that signals whether the app should reload info.
 * @property headers Headers to be added to the response.
 */
class MockResponse(
    gson: Gson,
    val statusCode: Int,
    body: Any?,
    val reloadInfo: Boolean,
    val headers: Map<String, String>
) {
    /**
     * A String body is used as is; any other body, including null, is serialized with gson.
     */
    val body: String = body as? String ?: gson.toJson(body)
}
