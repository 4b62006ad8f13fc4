package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * regex is kept as an uncompiled String, and rank may be null.
 */
class ValidationRule(@b_2(value = "regex") val regex: String?,
                     @b_2(value = "message") val message: String?,
                     @b_2(value = "rank") val rank: Int?)
