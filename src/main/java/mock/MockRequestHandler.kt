package mock

/**
 * Interface for handling and resolving mock HTTP requests.
 *
 * Provides an abstraction layer between the OkHttp interceptor and the
 * rule engine that determines which response to return.
 */
interface MockRequestHandler {

    /**
     * Captures and processes the request body to extract relevant data.
     *
     * Used internally to extract form data that may be referenced in rule conditions.
     *
     * @param mockRequest The intercepted [MockRequest] containing request details.
     * @param urlTemplate The URL template of the endpoint whose body should be processed, or `null`.
     */
    fun recordRequestBody(
        mockRequest: MockRequest,
        urlTemplate: String?
    )

    /**
     * Determines which [MockResponse] should be returned for the given request.
     *
     * Implementations typically match request attributes like method, endpoint, parameters,
     * and user state to resolve the appropriate response.
     *
     * @param mockRequest The intercepted [MockRequest] containing request details.
     * @return A [MockResponse] to be used as the mocked HTTP response.
     */
    fun resolve(mockRequest: MockRequest): MockResponse
}
