/*
 * Groups the plan action buttons with a flag for whether to show them.
 */
package app.myservices2

data class AdditionalActions(
        val isContentVisible: Boolean,
        val actions: List<PlanAction>
)
