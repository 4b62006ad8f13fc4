/*
 * Gson-mapped pair of a uuid string and a nullable toBlock flag.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

data class RootInfo(@SerializedName(value = "uuid") val uuid: String?,
                    @SerializedName(value = "toBlock") val toBlock: Boolean?)
