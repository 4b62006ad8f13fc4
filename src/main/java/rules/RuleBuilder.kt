/*
 * withRule returns a builder so calls can chain, and evaluate may return null.
 */
package rules

interface RuleBuilder {

    fun withRule(name: String, value: String, priority: Int): RuleBuilder

    fun evaluate(input: String, matchMode: MatchMode): String?
}
