/*
 * A null result means the input broke none of its rules.
 */
package rules

/** Checks an input against its rules: the message key of the first broken rule, or null. */
interface Validator {
    fun evaluate(input: String, matchMode: MatchMode): String?
}
