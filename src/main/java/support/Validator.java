/*
 * Implementations reject an input by throwing any exception from accept.
 */
package support;

/** Checks a value; throws when it is not valid. */
public interface Validator {
    void accept(Object input) throws Exception;
}
