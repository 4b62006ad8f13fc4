package mock

/**
 * Holds the key-value state that mock rules can be matched against,
 * such as a username captured from a request.
 *
 * @property rules Dynamic map of rule values.
 */
class MockRules(val rules: MutableMap<String, Any?> = mutableMapOf())
