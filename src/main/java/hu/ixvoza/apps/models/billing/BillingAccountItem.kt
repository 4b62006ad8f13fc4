package hu.ixvoza.apps.models.billing

import t9.b_2

/**
 * Adds only rank to the id and name passed to BillingAccountRef. Rank is nullable, so callers must
 * handle a missing value.
 */
open class BillingAccountItem (
    id: String?,
    name: String?,
    @b_2("rank") val rank: Int?): BillingAccountRef(id, name)
