/*
 * Gson model of an offer button that passes the common ActionButton fields up to its superclass
 * and declares only isReportable itself.
 */
package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ActionButtonTheme

import com.google.gson.annotations.SerializedName

class OfferActionButton(title: String?, link: String?, rank: Int?, isActive: Boolean?, theme: ActionButtonTheme?, id: String?,
                        @SerializedName("isReportable") val isReportable: Boolean?) : ActionButton(title, link, rank, isActive, theme, id)
