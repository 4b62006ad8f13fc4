package hu.ixvoza.apps.models.billing

import t9.b_2

/**
 * Each b_2 value is the exact lowercase string for its constant, so renaming a constant leaves the
 * wire value unchanged.
 */
enum class InvoiceStatusV2 {
    @b_2("open") OPEN,
    @b_2("expired") EXPIRED,
    @b_2("closed") CLOSED
}
