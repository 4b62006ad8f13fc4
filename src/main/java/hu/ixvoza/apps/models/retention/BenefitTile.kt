/*
 * Groups a title, a list of Benefit entries and an ActionButton as Gson reads them; the list
 * itself may be null, not just empty.
 */
package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.common.ActionButton
import com.google.gson.annotations.SerializedName

data class BenefitTile(@SerializedName("title")
                        val title: String?,
                        @SerializedName("benefits")
                        val benefits: List<Benefit>?,
                        @SerializedName("action")
                        val action: ActionButton?
)
