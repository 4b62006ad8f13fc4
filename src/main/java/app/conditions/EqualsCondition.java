/*
 * Compares a state value with a stored expected value. Without ignoreCase it relies entirely on
 * StringValue.equals. With ignoreCase, valuesMatch walks both values recursively: strings compare
 * without case, lists compare element by element in order, and objects compare key by key. Any
 * other value type falls back to plain equality.
 */
package app.conditions;

import app.state.AbstractStateMatcher;
import app.state.ObjectValue;
import app.state.StringValue;
import app.state.ValueList;

import java.util.Map;

/**
 * Resolves to true if the string value is equal to the specified value
 */
public class EqualsCondition extends AbstractStateMatcher {

    public final StringValue value;

    public EqualsCondition(StringValue value) {
        this.value = value;
    }

    @Override
    public boolean matchState(StringValue value, boolean ignoreCase) {
        return valuesMatch(this.value, value, ignoreCase);
    }

    /**
     * A null argument becomes StringValue.NULL first, so a null expected value matches a NULL
     * state value.
     */
    public boolean valuesMatch(StringValue first, StringValue second, boolean ignoreCase) {
        // null checks
        if (first == null) {
            first = StringValue.NULL;
        }
        if (second == null) {
            second = StringValue.NULL;
        }

        if (!ignoreCase) {
            return first.equals(second);
        }

        final Object firstValue = first.value;
            // The branch is chosen by the first value's type. A second value of a different kind
            // returns false, for example a string against a list.
            if (firstValue instanceof String) {
            if (!(second.value instanceof String)) {
                return false;
            }
            return first.asString().equalsIgnoreCase(second.getString());
        } else if (firstValue instanceof ValueList) {
            if (!(second.value instanceof ValueList)) {
                return false;
            }
            ValueList first1 = first.asList();
            ValueList second1 = second.asList();
            // Lists need equal sizes and pairwise matches at each index. With ignoreCase,
            // ["A","b"] matches ["a","B"], but ["a","b"] does not match ["b","a"].
            if (first1.size() != second1.size()) {
                return false;
            }

            for (int i = 0; i < first1.size(); i++) {
                if (!valuesMatch(first1.get(i), second1.get(i), ignoreCase)) {
                    return false;
                }
            }

            return true;
        } else if (firstValue instanceof ObjectValue) {
            if (!(second.value instanceof ObjectValue)) {
                return false;
            }

            ObjectValue first1 = first.asObject();
            ObjectValue second1 = second.asObject();
            // Once sizes are equal, each key of the first object must also appear in the second,
            // so the two key sets are the same. Nested values are then compared recursively.
            if (first1.map.size() != second1.map.size()) {
                return false;
            }
            for (Map.Entry<String, StringValue> entry : first1) {
                if (!second1.containsKey(entry.getKey())) {
                    return false;
                }
                // The arguments are passed as (second, first), so in nested values the branch
                // depends on the second object's value type.
                if (!valuesMatch(second1.get(entry.getKey()), entry.getValue(), ignoreCase)) {
                    return false;
                }
            }

            return true;
        }

        // Numbers, booleans and nulls reach this point, where case has no meaning.
        return first.equals(second);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EqualsCondition that = (EqualsCondition) o;

        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public StringValue toValue() {
        ObjectValue.Builder builder = ObjectValue.builder();
        builder.put("equals", value);
        return StringValue.of(builder.build());
    }

}
