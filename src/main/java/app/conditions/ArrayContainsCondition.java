/*
 * Matches a state value only when it holds a ValueList, testing its elements with a nested
 * ValueMatcher. A non-null index tests that single position, and a null index accepts a match at
 * any position. equals and hashCode cover both fields, and toValue writes them back as
 * "array_contains" and "index" entries.
 */
package app.conditions;

import app.state.AbstractStateMatcher;
import app.state.ObjectValue;
import app.state.StringValue;
import app.state.ValueList;
import app.state.ValueMatcher;

/**
 * Resolves as true if the (json) array contains the specified value.
 */
public class ArrayContainsCondition extends AbstractStateMatcher {

    public final ValueMatcher matcher;
    public final Integer index;

    public ArrayContainsCondition(ValueMatcher matcher, Integer index) {
        this.matcher = matcher;
        this.index = index;
    }

    @Override
    public boolean matchState(StringValue value, boolean ignoreCase) {
        // Strings, objects, numbers and null values all fail here, so the matcher is never asked
        // about them.
        if (!(value.value instanceof ValueList)) {
            return false;
        }

        ValueList list = value.asList();
        if (index != null) {
            // match specified index
            if (index < 0 || index >= list.size()) {
                return false;
            }

            return matcher.matches(list.get(index));
        } else {
            // match any index
            for (StringValue item : list) {
                if (matcher.matches(item)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArrayContainsCondition that = (ArrayContainsCondition) o;

        if (index != null ? !index.equals(that.index) : that.index != null) return false;
        return matcher.equals(that.matcher);
    }

    @Override
    public int hashCode() {
        int result = index != null ? index.hashCode() : 0;
        result = 31 * result + matcher.hashCode();
        return result;
    }

    @Override
    public StringValue toValue() {
        ObjectValue.Builder builder = ObjectValue.builder();
        builder.put("array_contains", matcher);
        builder.put("index", index);
        return StringValue.of(builder.build());
    }

}
