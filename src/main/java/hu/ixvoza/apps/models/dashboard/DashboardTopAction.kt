package hu.ixvoza.apps.models.dashboard

import hu.ixvoza.apps.models.common.ActionBase
import t9.b_2

/**
 * Badge is a String here, unlike the Int badges on tiles; dialog fields and both actions may be
 * null.
 */
class DashboardTopAction(
    @b_2("id")
    val id: String?,

    @b_2("rank")
    val rank: Int?,

    @b_2("icon")
    val icon: String?,

    @b_2("badge")
    val badge: String?,

    @b_2("type")
    val type: TopActionType?,

    @b_2("dialogTitle")
    val dialogTitle: String?,

    @b_2("dialogMessage")
    val dialogMessage: String?,

    @b_2("positiveAction")
    val positiveAction: ActionBase?,

    @b_2("negativeAction")
    val negativeAction: ActionBase?,

    @b_2("link")
    val link: String?
)
