/*
 * Enumerates menu kinds; Gson maps each constant by its annotated name, which value repeats.
 */
package hu.ixvoza.apps.models.menu

import com.google.gson.annotations.SerializedName

enum class MenuType(val value: String) {
    @SerializedName("account")
    ACCOUNT("account"),

    @SerializedName("offers")
    OFFERS("offers"),

    @SerializedName("settings")
    SETTINGS("settings")
}
