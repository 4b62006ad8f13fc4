package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ServiceStatus
import com.google.gson.annotations.SerializedName

/**
 * Represents a data usage entry.
 */
class DataUsage(
    id: String?,
    icon: String?,
    rank: Int?,

    /**
     * Action
     */
    action: ActionButton?,

    /**
     * Name of the usage
     */
    name: String?,

    /**
     * The unit of the usage value
     */
    usageUnit: String?,

    /**
     * The current value of the usage
     */
    usageValue: String?,

    /**
     * The proportion of the usage
     */
    usageProportion: Double?,

    /**
     * The usage description
     */
    usageDescription: String?,

    /**
     * A descriptive text for the limit
     */
    limitationDescription: String?,

    /**
     * Status of the usage
     */
    status: ServiceStatus?,

    /**
     * Rollover name
     */
    rollOverName: String?,

    /**
     * Rollover value
     */
    rollOverValue: String?,

    /**
     * The ratio of the rollover
     */
    rollOverProportion: Double?,

    /**
     * The description of the rollover package
     */
    rollOverDescription: String?,

    /**
     * Overfill
     */
    @field:SerializedName("overfill") val overfill: String?,

    /**
     * Availability period
     */
    @field:SerializedName("availabilityPeriod") val availabilityPeriod: String?
) : ProductUsage(
    id,
    icon,
    rank,
    action,
    name,
    usageUnit,
    usageValue,
    usageProportion,
    usageDescription,
    limitationDescription,
    status,
    rollOverName,
    rollOverValue,
    rollOverProportion,
    rollOverDescription
)
