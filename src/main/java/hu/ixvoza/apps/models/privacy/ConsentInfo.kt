package hu.ixvoza.apps.models.privacy

import t9.b_2

/**
 * Consent information of the user.
 */
data class ConsentInfo(
    /**
     * Indicates is the login user good things member
     */
    @field:b_2("calbeViaMember") val calbeViaMember: Boolean?,

    /**
     * List of consent items
     */
    @field:b_2("consents") val consents: List<Consent>?
)
