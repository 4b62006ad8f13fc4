/*
 * Matches a state value only when it holds a String, and hands that string to a VersionMatcher for
 * the range check. equals and hashCode depend only on the matcher, and toValue serializes it under
 * "version_matches".
 */
package app.conditions;

import app.state.AbstractStateMatcher;
import app.state.ObjectValue;
import app.state.StringValue;
import app.version.VersionMatcher;

/**
 * Resolves to true if the version number matches the ranges specified in the matcher.
 */
public class VersionCondition extends AbstractStateMatcher {

    public final VersionMatcher matcher;

    public VersionCondition(VersionMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matchState(StringValue value, boolean ignoreCase) {
        // The instanceof test runs first, so getString is reached only for string values. Null,
        // numbers and lists give false without consulting the matcher.
        return value.value instanceof String && matcher.matches(value.getString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VersionCondition that = (VersionCondition) o;

        return matcher.equals(that.matcher);
    }

    @Override
    public int hashCode() {
        return matcher.hashCode();
    }

    @Override
    public StringValue toValue() {
        ObjectValue.Builder builder = ObjectValue.builder();
        builder.put("version_matches", matcher);
        return StringValue.of(builder.build());
    }

}
