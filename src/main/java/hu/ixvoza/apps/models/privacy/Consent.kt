package hu.ixvoza.apps.models.privacy

import com.google.gson.annotations.SerializedName

/**
 * The specified Consent item
 */
data class Consent(
    /**
     * The identifier of the consent
     */
    @field:SerializedName("id") val id: String?,

    /**
     * Display order of the consent
     */
    @field:SerializedName("rank") val rank: Int?,

    /**
     * Name of the consent
     */
    @field:SerializedName("name") val name: String?,

    /**
     * Description of the consent
     */
    @field:SerializedName("description") val description: String?,

    /**
     * Allowed values for this consent
     */
    @field:SerializedName("values") val values: List<String>?,

    /**
     * The selected value
     */
    @field:SerializedName("selectedValue") val selectedValue: String?
)
