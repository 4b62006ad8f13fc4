/*
 * Wraps the allowance rows with section flags; the row list can be reassigned after construction.
 */
package app.myservices2

data class Allowances(
        @JvmField
        val isContentVisible: Boolean,
        @JvmField
        val isAlertViewVisible: Boolean,
        @JvmField
        val alertText: String,
        @JvmField
        val isSeparatorVisible: Boolean,
        var allowances: List<AllowanceItem>
)
