/*
 * Stand-in for com.urbanairship.json.JsonValue (Airship Android SDK), which no registry here serves:
 * a parsed JSON value, read as a map, a string or a boolean (a value of another kind reads as the
 * empty map, null or the default).
 */
package com.urbanairship.json;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    static JsonValue wrap(Object value) {
        return value == null || value == JSONObject.NULL ? NULL : new JsonValue(value);
    }

    /** Parses JSON text; null text gives NULL. */
    public static JsonValue parseString(String string) throws JsonException {
        if (string == null) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(string).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string: " + e.getMessage());
        }
    }

    public JsonMap optMap() {
        return new JsonMap(value instanceof JSONObject ? (JSONObject) value : new JSONObject());
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
