/*
 * Service lifecycle states, including three in-progress transitions; Gson maps camelCase JSON
 * strings to constants, and an unrecognised string deserializes to null.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

enum class ServiceStatus {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("offered")
    OFFERED,

    @SerializedName("inProgressActivation")
    IN_PROGRESS_ACTIVATION,

    @SerializedName("inProgressSuspension")
    IN_PROGRESS_SUSPENSION,

    @SerializedName("inProgressDeactivation")
    IN_PROGRESS_DEACTIVATION,

    @SerializedName("suspended")
    SUSPENDED
}
