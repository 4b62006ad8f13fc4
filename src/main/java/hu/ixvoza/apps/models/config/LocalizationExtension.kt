/*
 * Gson-mapped pair of string maps, read from the JSON keys "formal" and "informal".
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

class LocalizationExtension(@SerializedName(value = "formal") val formal: Map<String, String>,
                            @SerializedName(value = "informal") val informal: Map<String, String>)
