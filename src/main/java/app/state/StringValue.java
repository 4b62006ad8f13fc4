/*
 * Wraps one JSON-shaped value. of() checks the input and admits only the listed kinds, so every
 * other method can assume them. Equality and hashing go by the held object, and toString builds a
 * Gson tree recursively through lists and objects.
 */
package app.state;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * One value of a state: null, a String, a Number, a Boolean, a ValueList or an ObjectValue.
 * Its text form is JSON.
 */
public class StringValue {

    /**
     * The one shared wrapper for null; of(null) and a provider that gives null both return it.
     */
    public static final StringValue NULL = new StringValue(null);

    public final Object value;

    /**
     * Private, so of() and NULL are the only ways in, which is what lets toJson assume the held
     * type.
     */
    private StringValue(Object value) {
        this.value = value;
    }

    /**
     * Wraps a value: a StringValue is kept, a ValueProvider gives its own value, a Character is
     * read as a String; anything else that is not a String, Number, Boolean, ValueList or
     * ObjectValue is not a state value.
     */
    public static StringValue of(Object value) {
        if (value == null) {
            return NULL;
        }
        if (value instanceof StringValue) {
            return (StringValue) value;
        }
        // A provider's result is taken as given, without the type check below.
        if (value instanceof ValueProvider) {
            StringValue provided = ((ValueProvider) value).toValue();
            return provided == null ? NULL : provided;
        }
        // So 'x' and "x" wrap equal values.
        if (value instanceof Character) {
            return new StringValue(value.toString());
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof ValueList || value instanceof ObjectValue) {
            return new StringValue(value);
        }
        // For example, a java.util.Date or a plain List fails here.
        throw new IllegalArgumentException("Not a state value: " + value.getClass().getName());
    }

    public boolean isNull() {
        return value == null;
    }

    /** The String held, or null. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    /**
     * The same as getString: a held number gives null, not its text.
     */
    public String asString() {
        return getString();
    }

    /** The number held as a double, or defaultValue when no number is held. */
    public double asDouble(double defaultValue) {
        // A Boolean or a String, even "5", gives defaultValue.
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    /** The list held, or null. */
    public ValueList asList() {
        return value instanceof ValueList ? (ValueList) value : null;
    }

    /** The object held, or null. */
    public ObjectValue asObject() {
        return value instanceof ObjectValue ? (ObjectValue) value : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringValue)) return false;
        Object other = ((StringValue) o).value;
        // Number equality is per class: of(1) and of(1L) differ, though both print 1.
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        // 17 only marks the null case; equal values give equal hashes.
        return value == null ? 17 : value.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    private JsonElement toJson() {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof ValueList) {
            JsonArray array = new JsonArray();
            for (StringValue item : (ValueList) value) {
                array.add(item.toJson());
            }
            return array;
        }
        // Only an ObjectValue can reach here, because of() admits no other type.
        JsonObject object = new JsonObject();
        for (Map.Entry<String, StringValue> entry : (ObjectValue) value) {
            object.add(entry.getKey(), entry.getValue().toJson());
        }
        return object;
    }
}
