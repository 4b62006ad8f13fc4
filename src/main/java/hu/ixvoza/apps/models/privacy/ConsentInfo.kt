package hu.ixvoza.apps.models.privacy

import com.google.gson.annotations.SerializedName

/**
 * Consent information of the user.
 */
data class ConsentInfo(
    /**
     * Indicates is the login user good things member
     */
    @field:SerializedName("calbeViaMember") val calbeViaMember: Boolean?,

    /**
     * List of consent items
     */
    @field:SerializedName("consents") val consents: List<Consent>?
)
