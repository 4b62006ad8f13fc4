package hu.ixvoza.apps.models.billing

import t9.b_2

/**
 * The b_2 strings, such as the camel-case "partiallyPaid", must match the payload exactly.
 */
enum class State {
    @b_2("new") NEW,
    @b_2("sent") SENT,
    @b_2("partiallyPaid") PARTIALLY_PAID,
    @b_2("settled") SETTLED
}
