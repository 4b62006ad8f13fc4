package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * validations may be null as well as empty, and each needs handling.
 */
class Validation(@b_2(value = "key") val key: String?,
                 @b_2(value = "validations") val validations: List<ValidationRule>?)
