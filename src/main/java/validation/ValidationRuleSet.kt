/*
 * Rules collect through the chained withRule calls. They are sorted and compiled only inside
 * evaluate, so every evaluation sorts the list again and builds a new Regex for each rule.
 */
package validation

import rules.ByPriorityComparator
import rules.ConditionEntry
import rules.MatchMode
import rules.RuleBuilder
import rules.Validator

/**
 * The validation rules of one input field, as the configuration gives them: a regular expression,
 * the localization key of the message shown when the input breaks it, and a priority (lower first).
 * evaluate gives the message key of the first broken rule, or null when the input passes. A set
 * without rules lets every input pass.
 */
open class ValidationRuleSet : RuleBuilder, Validator {

    /**
     * Kept in insertion order; duplicates are kept too.
     */
    private val rules = mutableListOf<ConditionEntry>()

    override fun withRule(name: String, value: String, priority: Int): RuleBuilder {
        // evaluate reads ruleName as the pattern and ruleValue as the message key it returns.
        rules.add(ConditionEntry(name, value, priority))
        return this
    }

    /**
     * MEET_ALL_RULES: every expression has to be found in the input; MEET_AT_LEAST_ONE_RULE: one is
     * enough, and when none is found the message of the first rule is given.
     */
    override fun evaluate(input: String, matchMode: MatchMode): String? {
        // sortedWith is stable, so rules of equal priority keep the order in which they were
        // added.
        val sorted = rules.sortedWith(ByPriorityComparator())
        // containsMatchIn searches anywhere in the input, so "[0-9]" passes "ab1"; anchor a
        // pattern with ^ and $ to check the whole input.
        val broken = sorted.filterNot { Regex(it.ruleName).containsMatchIn(input) }
        return when (matchMode) {
            MatchMode.MEET_ALL_RULES -> broken.firstOrNull()?.ruleValue
            // Example: rule A (priority 1) and rule B (priority 2). An input that breaks both
            // gives A's key. An input that breaks only A gives null, because B was met.
            MatchMode.MEET_AT_LEAST_ONE_RULE ->
                if (sorted.isEmpty() || broken.size < sorted.size) null else sorted.first().ruleValue
        }
    }
}
