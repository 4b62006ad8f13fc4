package hu.ixvoza.apps.models.privacy

import t9.b_2

/**
 * The specified Consent item
 */
data class Consent(
    /**
     * The identifier of the consent
     */
    @field:b_2("id") val id: String?,

    /**
     * Display order of the consent
     */
    @field:b_2("rank") val rank: Int?,

    /**
     * Name of the consent
     */
    @field:b_2("name") val name: String?,

    /**
     * Description of the consent
     */
    @field:b_2("description") val description: String?,

    /**
     * Allowed values for this consent
     */
    @field:b_2("values") val values: List<String>?,

    /**
     * The selected value
     */
    @field:b_2("selectedValue") val selectedValue: String?
)
