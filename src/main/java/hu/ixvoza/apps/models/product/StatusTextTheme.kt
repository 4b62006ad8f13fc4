/*
 * Gson maps lowercase JSON strings to these constants; unknown strings become null.
 */
package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

enum class StatusTextTheme {
    @SerializedName("green")
    GREEN,

    @SerializedName("red")
    RED,

    @SerializedName("orange")
    ORANGE
}
