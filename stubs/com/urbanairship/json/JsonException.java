/*
 * Stand-in for com.urbanairship.json.JsonException (Airship Android SDK,
 * com.urbanairship.android:urbanairship-core), which no registry here serves: the checked
 * exception that the project's JSON parsing declares and catches.
 */
package com.urbanairship.json;

public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }
}
