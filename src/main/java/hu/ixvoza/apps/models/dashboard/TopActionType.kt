/*
 * Gson reads "dialog" and "link" as DIALOG and LINK.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

enum class TopActionType {
    @SerializedName("dialog")
    DIALOG,

    @SerializedName("link")
    LINK
}
