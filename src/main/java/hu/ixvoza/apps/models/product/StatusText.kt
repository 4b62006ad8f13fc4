package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 *     Status text for UI display extras
 */

data class StatusText(
    /** * Status text to be displayed */
    @SerializedName("status")
    val status: String?,

    /** * Theme for status text (color) | Valid values: green, red, orange */
    @SerializedName("theme")
    val theme: StatusTextTheme?
)
