/*
 * Builds a RuleBuilder from the configured validations of one key, and lets a nullable input be
 * evaluated by such a builder.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact

import app.configuration.ValidationProvider
import rules.MatchMode
import rules.RuleBuilder
import validation.ValidationRuleSet

/**
 * A rule set holding the configured rules of the validation with this key; a rule missing its
 * regex, message or rank is skipped, as in app.ui.callbacks2.PersonalInformationContactConsumer.
 */
fun ValidationProvider.getSimpleValidator(key: String): RuleBuilder {
    val ruleSet = ValidationRuleSet()
    // Every validation entry with this key contributes, in configuration order; a null rule list
    // adds nothing.
    getValidations().filter { it.key == key }.forEach { validation ->
        validation.validations?.forEach { rule ->
            val regex = rule.regex
            val message = rule.message
            val rank = rule.rank
            // Each rule keeps its configured rank.
            if (regex != null && message != null && rank != null) ruleSet.withRule(regex, message, rank)
        }
    }
    return ruleSet
}

/**
 * The first name reaches the check as it is, possibly null; a null name is checked as an empty one.
 */
fun RuleBuilder.evaluate(input: String?, matchMode: MatchMode): String? = evaluate(input.orEmpty(), matchMode)
