/*
 * Reads one JSON object name by name with Gson's streaming reader and builds a LogResponseData
 * from the single field it keeps.
 */
package cctmodel;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The backend's answer to a log upload. */
public abstract class LogResponse {
    /** Reads the answer; only nextRequestWaitMillis is kept (0 when absent). */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long nextRequestWaitMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                // nextString also accepts a JSON number: "1500" or 1500 both give 1500, a fraction
                // like 1.5 makes parseLong throw NumberFormatException, and a repeated key keeps
                // the last value.
                nextRequestWaitMillis = Long.parseLong(json.nextString());
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new LogResponseData(nextRequestWaitMillis);
    }
}
