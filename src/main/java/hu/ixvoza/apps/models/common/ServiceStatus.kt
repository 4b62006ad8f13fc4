package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Three in-progress states are transitional; wire names are camelCase, not the constant names.
 */
enum class ServiceStatus {
    @b_2("active")
    ACTIVE,

    @b_2("offered")
    OFFERED,

    @b_2("inProgressActivation")
    IN_PROGRESS_ACTIVATION,

    @b_2("inProgressSuspension")
    IN_PROGRESS_SUSPENSION,

    @b_2("inProgressDeactivation")
    IN_PROGRESS_DEACTIVATION,

    @b_2("suspended")
    SUSPENDED
}
