/*
 * Stand-in for com.urbanairship.json.JsonMap (Airship Android SDK), which no registry here serves:
 * a JSON object whose members are read by name.
 */
package com.urbanairship.json;

import org.json.JSONObject;

public final class JsonMap {
    private final JSONObject object;

    JsonMap(JSONObject object) {
        this.object = object;
    }

    /** The member of that name, or JsonValue.NULL when it is missing. */
    public JsonValue opt(String key) {
        return JsonValue.wrap(object.opt(key));
    }
}
