/*
 * Both defaults call each other, so an implementer that overrides neither recurses until a
 * StackOverflowError on first use.
 */
package app.state;

/**
 * Something that can be written as a StringValue. Implementers give one of the two forms: the
 * conditions give toValue(), the permission enums toPlatformValue(); each reads the other.
 */
public interface ValueProvider {

    default StringValue toValue() {
        return toPlatformValue();
    }

    default StringValue toPlatformValue() {
        return toValue();
    }
}
