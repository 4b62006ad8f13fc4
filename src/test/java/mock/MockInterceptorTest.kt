/*
 * Runs an OkHttp client whose interceptor answers requests from registered mock rules and lets
 * unmatched ones through to a local MockWebServer. The tests check four things: a rule's body is
 * returned, a request without an Authorization header gets 401, only an unmatched path reaches the
 * server, and a fixed path segment wins over a wildcard rule that covers the same path.
 */
package mock

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MockInterceptorTest {
    private val gson = Gson()
    private val server = MockWebServer()
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        val base = server.url("/").toString()
        val handler = RuleBasedMockHandler(gson, MockRules())
        handler.rules += MockRule("GET", "api/balance", true, MockResponse(gson, 200, "{\"amount\":5}", false, emptyMap()))
        // Here [^/]* stands for one segment, so this rule also covers api/orders/items. It is
        // added before the fixed rule, so the second test shows the winner is not chosen by the
        // order in which rules are added.
        handler.rules += MockRule("GET", "api/[^/]*/items", true, MockResponse(gson, 200, "{\"any\":1}", false, emptyMap()))
        handler.rules += MockRule("GET", "api/orders/items", true, MockResponse(gson, 200, "{\"orders\":1}", false, emptyMap()))
        client = OkHttpClient.Builder()
            .addInterceptor(MockInterceptor(gson, base, 0, handler, "api/login", false))
            .build()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun get(path: String, token: String? = null) = client.newCall(
        Request.Builder().url(server.url(path)).apply { token?.let { header("Authorization", it) } }.build()
    ).execute()

    @Test
    fun matchingRuleAnswersAuthorizationIsCheckedUnknownPathGoesToNetwork() {
        get("/api/balance", "Bearer t").use {
            assertEquals(200, it.code)
            assertEquals("{\"amount\":5}", it.body!!.string())
        }
        get("/api/balance").use { assertEquals(401, it.code) }

        server.enqueue(okhttp3.mockwebserver.MockResponse().setResponseCode(204))
        get("/api/other").use { assertEquals(204, it.code) }
        // Only /api/other reached the server; both balance calls, the 401 included, were answered
        // by the interceptor.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFixedSegmentWinsOverAWildcardBesideIt() {
        get("/api/orders/items", "Bearer t").use { assertEquals("{\"orders\":1}", it.body!!.string()) }
        get("/api/cards/items", "Bearer t").use { assertEquals("{\"any\":1}", it.body!!.string()) }
    }
}
