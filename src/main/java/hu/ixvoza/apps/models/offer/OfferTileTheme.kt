/*
 * Maps the JSON strings "light" and "red" to tile themes, and unknown strings deserialise to null.
 */
package hu.ixvoza.apps.models.offer

import com.google.gson.annotations.SerializedName

enum class OfferTileTheme {
    @SerializedName("light") LIGHT,
    @SerializedName("red") RED
}
