/*
 * Describes one top action: its id, rank, icon, badge, type and link, plus a dialog title, a
 * message, and positive and negative actions.
 */
package hu.ixvoza.apps.models.dashboard

import hu.ixvoza.apps.models.common.ActionBase
import com.google.gson.annotations.SerializedName

/**
 * The badge here is a String, unlike the Int badges on tiles; the dialog fields and both
 * ActionBase values are nullable and independent.
 */
class DashboardTopAction(
    @SerializedName("id")
    val id: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("badge")
    val badge: String?,

    @SerializedName("type")
    val type: TopActionType?,

    @SerializedName("dialogTitle")
    val dialogTitle: String?,

    @SerializedName("dialogMessage")
    val dialogMessage: String?,

    @SerializedName("positiveAction")
    val positiveAction: ActionBase?,

    @SerializedName("negativeAction")
    val negativeAction: ActionBase?,

    @SerializedName("link")
    val link: String?
)
