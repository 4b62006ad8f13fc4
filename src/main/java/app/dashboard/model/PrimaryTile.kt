/*
 * Holds a primary usage tile's display values: usage amount, unit and proportion, plus remaining,
 * expiration, limitation and roll-over texts and their visibility flags. The tile passes 3 to
 * DashboardTile. Body fields repeat some constructor flags under names the binding reads, so both
 * sets must stay in step.
 */
package app.dashboard.model

data class PrimaryTile(
    override val id: String?,
    @JvmField
    val title: String,
    override val link: String?,
    @JvmField
    val iconSource: String?,
    @JvmField
    val usageValue: String,
    @JvmField
    val usageUnit: String,
    val usageProportion: Float,
    @JvmField
    val usageDescription: String,
    val isUsageDescriptionPaddingVisible: Boolean,
    @JvmField
    val remainingDescription: String,
    @JvmField
    val expirationDescription: String,
    @JvmField
    val limitationDescription: String,
    val isLimitationDescriptionVisible: Boolean,
    @JvmField
    val rollOver: String,
    val rollOverDescription: String,
    @JvmField
    val rollOverVisible: Boolean
) : DashboardTile(3) {

    /** The names the tile's binding reads: the two visibility flags, and the roll-over description as the header line. */
    @JvmField
    val limitationDescriptionVisible = isLimitationDescriptionVisible
    /**
     * These aliases are body properties, so data-class equals, hashCode and copy ignore them, but
     * copy() recomputes them from the new constructor values.
     */
    @JvmField
    val usageDescriptionPaddingVisible = isUsageDescriptionPaddingVisible
    @JvmField
    val headerText = rollOverDescription

    /**
     * Lists only constructor values under the DashboardPrimaryTile label, leaving out the alias
     * fields.
     */
    override fun toString(): String =
        "DashboardPrimaryTile(id=$id, title=$title, link=$link, iconSource=$iconSource, " +
            "usageValue=$usageValue, usageUnit=$usageUnit, usageProportion=$usageProportion, " +
            "usageDescription=$usageDescription, " +
            "isUsageDescriptionPaddingVisible=$isUsageDescriptionPaddingVisible, " +
            "remainingDescription=$remainingDescription, expirationDescription=$expirationDescription, " +
            "limitationDescription=$limitationDescription, " +
            "isLimitationDescriptionVisible=$isLimitationDescriptionVisible, rollOver=$rollOver, " +
            "rollOverDescription=$rollOverDescription, rollOverVisible=$rollOverVisible)"

}
