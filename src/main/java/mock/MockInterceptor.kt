package mock

import com.google.gson.Gson
import java.io.EOFException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.EMPTY_RESPONSE
import okio.Buffer

/**
 * OkHttp [Interceptor] that provides simulated HTTP responses
 * based on a configurable [MockRequestHandler].
 *
 * This interceptor examines the request, applies delays, optionally follows
 * redirects, and constructs a fake [Response] if there is a matching rule.
 *
 * If no matching rule is found, it proceeds with the real network call.
 *
 * @property gson Gson instance of the mock configuration.
 * @property basePath Base URL used to calculate relative request paths.
 * @property delayMillis Delay (in milliseconds) to simulate network latency.
 * @property handler Implementation of [MockRequestHandler] to resolve which response to return.
 * @property urlTemplate URL template passed to the handler, useful for rules with wildcards.
 * @property followRedirects Whether to follow 301/302 redirects by making new requests.
 */
class MockInterceptor(
    private val gson: Gson,
    private val basePath: String,
    private val delayMillis: Long,
    private val handler: MockRequestHandler,
    private val urlTemplate: String,
    private val followRedirects: Boolean
) : Interceptor {

    /**
     * Intercepts the OkHttp request pipeline.
     *
     * If a matching mock rule is found, returns a fake [Response]. Otherwise, proceeds
     * to call the actual HTTP endpoint.
     *
     * @param chain The [Interceptor.Chain] representing the network call.
     * @return A mocked [Response] or the actual network [Response].
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response: Response? = null

        while (true) {
            val method = request.method
            val url = request.url.toUri().toString()
            // Removes every occurrence of basePath, not only the prefix, and drops a trailing
            // slash so "/x/" and "/x" match the same rules.
            val requestUrl = url
                .replace(basePath, "")
                .removeSuffix("/")

            val buffered = Buffer()
            request.body?.writeTo(buffered)

            // The body is only read when its first bytes look like plain text
            val bodyParams = try {
                // Only up to 16 code points within the first 64 bytes are inspected.
                val limit = minOf(buffered.size, 64L)
                val preview = Buffer().also { buffered.copyTo(it, 0, limit) }

                var checks = 0
                while (!preview.exhausted() && checks++ < 16) {
                    val cp = preview.readUtf8CodePoint()
                    // EOFException is reused as the "not text" signal; a truncated multi-byte
                    // character at the limit also throws it and yields a null body.
                    if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) throw EOFException()
                }
                buffered.readString(Charsets.UTF_8)
            } catch (e: EOFException) {
                null
            }

            val mockRequest =
                MockRequest(request.header("Authorization"), method, requestUrl, bodyParams, request.url)
            // Must run before resolve so a username captured from this body can select rules in
            // the same call.
            handler.recordRequestBody(mockRequest, this.urlTemplate)

            val mockResponse =
                handler.resolve(mockRequest)

            if (mockResponse.statusCode == 404) {
                // Any 404 from the handler, including a rule's own 404, sends the request to the
                // network; earlier mocked redirects stay linked as prior responses.
                return mergeResponses(response, chain.proceed(request))
            }

            // Blocks the calling thread; applied once per mocked hop, so redirects add the delay
            // repeatedly.
            Thread.sleep(this.delayMillis)

            val responseBuilder = Response.Builder()
                .code(mockResponse.statusCode)
                .message("")
                .request(request)
                .protocol(Protocol.HTTP_1_0)

            mockResponse.headers.forEach {
                responseBuilder.addHeader(it.key, it.value)
            }

            if (mockResponse.reloadInfo) {
                responseBuilder.addHeader("Reload-Info", "true")
            }

            if (mockResponse.body.isNotEmpty()) {
                responseBuilder.addHeader("from-type", "application/json")
                var mediaType = "application/json".toMediaTypeOrNull()
                // "application/json" carries no charset, so this branch always switches to UTF-8.
                var charset = mediaType?.charset()
                if (charset == null) {
                    charset = Charsets.UTF_8
                    mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                }
                val body =
                    Buffer().writeString(mockResponse.body, charset!!)
                responseBuilder.body(body.asResponseBody(mediaType, body.size))
            } else {
                responseBuilder.body(EMPTY_RESPONSE)
            }

            response = mergeResponses(response, responseBuilder.build())
            val location = response.header("Location")

            request =
                if (followRedirects &&
                    (response.code == 301 || response.code == 302)
                    && location != null
                    && location.isNotBlank()
                ) {
                    // Redirects always become body-less GETs, even after a 302 from a POST.
                    request.newBuilder()
                        .method("GET", null)
                        .url(request.url.resolve(location) ?: break)
                        .build()
                } else {
                    // Assigning break exits the loop, so request keeps its last value and response
                    // is returned.
                    break
                }
        }
        return response
    }

    /**
     * Merges successive redirect responses, preserving `priorResponse` chain.
     *
     * @param prior The previous [Response] in the chain, or null if none.
     * @param next The next [Response] to merge.
     * @return The final merged [Response].
     */
    private fun mergeResponses(prior: Response?, next: Response): Response {
        if (prior == null) return next
        return next.newBuilder()
            .priorResponse(prior.newBuilder().body(null).build())
            .build()
    }
}
