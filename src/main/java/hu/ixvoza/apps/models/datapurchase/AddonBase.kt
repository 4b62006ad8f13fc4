package hu.ixvoza.apps.models.datapurchase

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.Money

/**
 * Open so that DalviNex can reuse these four JSON keys. A subclass must not redeclare them
 * under the same names.
 */
open class AddonBase(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("price")
    val price: Money?,

    @SerializedName("overFill")
    val overFill: String?
)
