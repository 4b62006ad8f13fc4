/*
 * Subclasses implement matchState and toValue; matches adapts matchState to the ValueMatcher
 * interface.
 */
package app.state;

/**
 * Base of the conditions: matchState decides whether a value matches, toValue writes the
 * condition out. As a ValueMatcher it matches case-sensitively, a null value counting as
 * StringValue.NULL.
 */
public abstract class AbstractStateMatcher implements ValueMatcher {

    public abstract boolean matchState(StringValue value, boolean ignoreCase);

    /**
     * Redeclared abstract, so every subclass must write its own value, and ValueProvider's
     * toPlatformValue default reads it.
     */
    @Override
    public abstract StringValue toValue();

    @Override
    public boolean matches(StringValue value) {
        return matchState(value == null ? StringValue.NULL : value, false);
    }
}
