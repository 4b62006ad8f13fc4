package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * This class is open, and both flags are nullable Booleans rather than defaulting to false.
 */
open class VersionInfo(@b_2(value = "version") val version: String?,
                       @b_2(value = "recommendedUpdate") val recommendedUpdate: Boolean?,
                       @b_2(value = "forceUpdate") val forceUpdate: Boolean?)
