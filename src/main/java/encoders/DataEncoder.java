/*
 * Implementations write value to writer; I/O failures propagate as IOException.
 */
package encoders;

import java.io.IOException;
import java.io.Writer;

/** Writes an object in the backend's wire format. */
public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
