/*
 * Stand-in for com.urbanairship.http.ResponseParser (Airship Android SDK), which no registry here
 * serves: turns an HTTP answer (status, headers, body) into a result.
 */
package com.urbanairship.http;

import java.util.List;
import java.util.Map;

public interface ResponseParser<T> {
    T parseResponse(int status, Map<String, List<String>> headers, String responseBody) throws Exception;
}
