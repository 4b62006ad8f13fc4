/*
 * Carries three separate text lines and an ActionButton, each filled by Gson from the JSON key of
 * the same name and left null when that key is missing.
 */
package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.common.ActionButton
import com.google.gson.annotations.SerializedName

data class RetentionTile(@SerializedName("line1")
                          val line1: String?,
                          @SerializedName("line2")
                          val line2: String?,
                          @SerializedName("line3")
                          val line3: String?,
                          @SerializedName("action")
                          val action: ActionButton?
)
