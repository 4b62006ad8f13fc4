/*
 * Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
 * (Firebase Crashlytics), which no registry here serves: the reader of crash report JSON whose parts
 * app.support2.ErrorCode uses (a reader of one object, arrays of such objects, entries and frames).
 * Entries and frames are given as the object's members, each value as text.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {

    /** Reads one value of the report from the reader's current position. */
    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    private CrashlyticsReportJsonTransform() {
    }

    /** Reads a JSON array, each element with the parser. */
    public static <T> ImmutableList<T> parseArray(JsonReader reader, ObjectParser<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return ImmutableList.from(list);
    }

    /** Reads an entry object: its members, by name. */
    public static Map<String, String> parseEntry(JsonReader reader) throws IOException {
        return parseMembers(reader);
    }

    /** Reads a frame object: its members, by name. */
    public static Map<String, String> parseFrame(JsonReader reader) throws IOException {
        return parseMembers(reader);
    }

    private static Map<String, String> parseMembers(JsonReader reader) throws IOException {
        Map<String, String> members = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                members.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                members.put(name, String.valueOf(reader.nextBoolean()));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return members;
    }
}
