/*
 * Adds a test to ValueProvider, so a matcher can also be passed to StringValue.of.
 */
package app.state;

/** Tests one StringValue; it can also be written out as a value itself. */
public interface ValueMatcher extends ValueProvider {

    boolean matches(StringValue value);
}
