/*
 * Tests only whether a state value is null, with present choosing which outcome counts as a match.
 * ignoreCase plays no part, and toValue serializes the flag under "is_present".
 */
package app.conditions;

import app.state.AbstractStateMatcher;
import app.state.ObjectValue;
import app.state.StringValue;

/**
 * Used to check if this state exists or not.
 */
public class BooleanCondition extends AbstractStateMatcher {

    public final boolean present;

    public BooleanCondition(boolean present) {
        this.present = present;
    }

    @Override
    public boolean matchState(StringValue value, boolean ignoreCase) {
        // For example, present=false matches only a null value, and present=true matches any
        // non-null value, even an empty list.
        return present ? !value.isNull() : value.isNull();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BooleanCondition that = (BooleanCondition) o;

        return present == that.present;
    }

    @Override
    public int hashCode() {
        return present ? 1 : 0;
    }

    @Override
    public StringValue toValue() {
        ObjectValue.Builder builder = ObjectValue.builder();
        builder.put("is_present", present);
        return StringValue.of(builder.build());
    }

}
