/*
 * Two modes for RuleBuilder.evaluate, named for requiring all rules or at least one.
 */
package rules

enum class MatchMode {

    MEET_ALL_RULES,
    MEET_AT_LEAST_ONE_RULE
}
