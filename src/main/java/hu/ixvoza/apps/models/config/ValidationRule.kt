/*
 * One validation rule: an uncompiled regex string, its message and a rank, all nullable.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

class ValidationRule(@SerializedName(value = "regex") val regex: String?,
                     @SerializedName(value = "message") val message: String?,
                     @SerializedName(value = "rank") val rank: Int?)
