/*
 * Wraps an insertion-ordered map of StringValues. The Builder wraps each raw value through
 * StringValue.of, and toString hands the whole object to StringValue for its JSON text.
 */
package app.state;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of keys to StringValues, as the value of a StringValue; built with builder(). */
public class ObjectValue implements Iterable<Map.Entry<String, StringValue>> {

    public final Map<String, StringValue> map;

    public ObjectValue(Map<String, StringValue> map) {
        // Copied, so later changes to the caller's map do not reach this object; a null map
        // becomes an empty, unmodifiable one.
        this.map = map == null ? Collections.<String, StringValue>emptyMap() : new LinkedHashMap<>(map);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public StringValue get(String key) {
        return map.get(key);
    }

    @Override
    public Iterator<Map.Entry<String, StringValue>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Map equality ignores order: {a:1,b:2} equals {b:2,a:1}, though their JSON text differs.
        return o instanceof ObjectValue && map.equals(((ObjectValue) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return StringValue.of(this).toString();
    }

    /** Collects the entries in order; a null value leaves its key out. */
    public static class Builder {
        private final Map<String, StringValue> map = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            // Throws IllegalArgumentException for a type that StringValue.of does not accept.
            StringValue wrapped = StringValue.of(value);
            if (!wrapped.isNull()) {
                // A repeated key replaces the value but keeps its first position; a repeated key
                // with a null value keeps the earlier value.
                map.put(key, wrapped);
            }
            return this;
        }

        public ObjectValue build() {
            return new ObjectValue(map);
        }
    }
}
