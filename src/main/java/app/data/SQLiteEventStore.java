package app.data;

import com.google.android.datatransport.Encoding;

import java.util.Objects;

/**
 * The event store's database helpers that the store's callbacks name: the callback run on a
 * database or cursor, the metadata rows of an event and the encoding of events stored without one.
 */
public class SQLiteEventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** Work done on an open database or a query's cursor; Java callers implement it raw. */
    public interface SQLiteCallback {
        Object apply(Object input);
    }

    /** One key and value of an event's metadata; equal pairs are one entry in a set. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) o;
            return Objects.equals(key, other.key) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
