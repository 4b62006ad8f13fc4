/*
 * Links a config key to its list of validation rules, read through Gson.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

class Validation(@SerializedName(value = "key") val key: String?,
                 @SerializedName(value = "validations") val validations: List<ValidationRule>?)
