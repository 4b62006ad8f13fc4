/*
 * Encodes any object with one default Gson, reused across calls.
 */
package jsonencoding;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

import encoders.DataEncoder;

/** Writes an object as JSON and flushes the writer. */
public final class JsonDataEncoder implements DataEncoder {
    private final Gson gson = new Gson();

    @Override
    public void encode(Object value, Writer writer) throws IOException {
        gson.toJson(value, writer);
        // Text reaches the target before returning; the writer stays open.
        writer.flush();
    }
}
