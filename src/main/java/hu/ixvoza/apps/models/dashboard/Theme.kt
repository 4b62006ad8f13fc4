/*
 * Gson reads the JSON strings "light" and "red" as these constants.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

enum class Theme {
    @SerializedName("light")
    Light,

    @SerializedName("red")
    Red
}
