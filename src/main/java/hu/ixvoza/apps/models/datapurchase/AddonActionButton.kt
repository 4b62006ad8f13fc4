/*
 * ActionButton with an added price and warning text. The six inherited values are plain
 * constructor parameters passed to ActionButton, so this class declares only price and warningText
 * as its own fields.
 */
package hu.ixvoza.apps.models.datapurchase

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ActionButtonTheme
import hu.ixvoza.apps.models.common.Money

class AddonActionButton(
    title: String?,
    link: String?,
    rank: Int?,
    isActive: Boolean?,
    theme: ActionButtonTheme?,
    id: String?,

    @SerializedName("price")
    val price: Money?,

    @SerializedName("warningText")
    val warningText: String?
) : ActionButton(
    title,
    link,
    rank,
    isActive,
    theme,
    id
)
