package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Wire values are lowercase; PENDING means neither success nor failure is known yet.
 */
enum class OperationResult {
    @b_2("success")
    SUCCESS,

    @b_2("failed")
    FAILED,

    @b_2("pending")
    PENDING
}
