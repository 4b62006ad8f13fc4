/*
 * Lists button themes; Gson maps each lowercase JSON string to its constant and leaves unknown
 * values null.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

enum class ActionButtonTheme {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY,

    @SerializedName("tertiary")
    TERTIARY,

    @SerializedName("link")
    LINK
}
