/*
 * Gson-mapped version string with nullable recommendedUpdate and forceUpdate flags.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

/**
 * Declared open, so other classes may extend it.
 */
open class VersionInfo(@SerializedName(value = "version") val version: String?,
                       @SerializedName(value = "recommendedUpdate") val recommendedUpdate: Boolean?,
                       @SerializedName(value = "forceUpdate") val forceUpdate: Boolean?)
