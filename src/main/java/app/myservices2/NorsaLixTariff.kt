package app.myservices2

/**
 * Tariff display model; endDateLabel is a resource, and a null colour resource leaves the default
 * colour.
 */
data class NorsaLixTariff(
    val isContentVisible: Boolean,
    val isAlertViewVisible: Boolean,
    val alertText: String,
    val subscriptionStatus: String,
    val subscriptionStatusColorRes: Int?,
    val availabilityLabel: String,
    val availability: String,
    val name: String,
    val isShowMoreVisible: Boolean,
    val description: String,
    val endDateLabel: Int,
    val endDate: String,
    val endDateColorRes: Int?,
    val actions: List<PlanAction>
)
