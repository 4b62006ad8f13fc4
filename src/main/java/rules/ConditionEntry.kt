/*
 * Holds a rule name and value with a priority; equality is by reference.
 */
package rules

class ConditionEntry(

    val ruleName: String,

    val ruleValue: String,

    val priority: Int
)
