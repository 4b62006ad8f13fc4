package app.myservices2

/**
 * The allowances list is a var, so it can be replaced after construction, which changes this
 * object's equals and hashCode.
 */
data class Allowances(
        val isContentVisible: Boolean,
        val isAlertViewVisible: Boolean,
        val alertText: String,
        val isSeparatorVisible: Boolean,
        var allowances: List<AllowanceItem>
)
