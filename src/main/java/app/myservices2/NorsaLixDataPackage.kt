/*
 * Holds display-ready values for one data package row: texts, optional color resource ids, a usage
 * proportion and flags that say which optional parts are shown.
 */
package app.myservices2

data class NorsaLixDataPackage(
    val id: String?,
    val iconSource: String,
    val name: String?,
    val usage: String,
    val usageColorRes: Int?,
    val usageProportion: Int,
    val overfill: String?,
    val overfillIsVisible: Boolean,
    val availabilityPeriod: String?,
    val availabilityPeriodColorRes: Int?,
    val availabilityPeriodIsVisible: Boolean,
    val limitationDescription: String?,
    val limitationDescriptionIsVisible: Boolean
)
