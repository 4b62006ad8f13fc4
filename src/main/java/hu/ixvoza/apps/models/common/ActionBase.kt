/*
 * Gson-mapped base holding an optional title and link, both nullable.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

open class ActionBase (
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?
)
