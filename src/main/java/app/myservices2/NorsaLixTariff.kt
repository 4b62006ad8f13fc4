/*
 * Holds ready-to-show tariff details: visibility flags, texts, optional color resource ids, an
 * end-date label and the plan's actions. Every field except actions is exposed to Java as a public
 * field through JvmField.
 */
package app.myservices2

data class NorsaLixTariff(
    @JvmField
    val isContentVisible: Boolean,
    @JvmField
    val isAlertViewVisible: Boolean,
    @JvmField
    val alertText: String,
    @JvmField
    val subscriptionStatus: String,
    @JvmField
    val subscriptionStatusColorRes: Int?,
    @JvmField
    val availabilityLabel: String,
    @JvmField
    val availability: String,
    @JvmField
    val name: String,
    @JvmField
    val isShowMoreVisible: Boolean,
    @JvmField
    val description: String,
    @JvmField
    val endDateLabel: Int,
    @JvmField
    val endDate: String,
    @JvmField
    val endDateColorRes: Int?,
    val actions: List<PlanAction>
)
