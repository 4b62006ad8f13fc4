package rules

import validation.ValidationRuleSet

/** The rule set a field starts with, before the configuration's rules replace it: no rules yet. */
class DefaultRuleSet : ValidationRuleSet()
