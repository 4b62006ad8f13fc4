/*
 * Lists the subscription kinds that Gson decodes from the type field.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("PREPAID")
    PREPAID,
    @SerializedName("POSTPAID")
    POSTPAID,
    /**
     * Name matching is case-sensitive, so only "Internet" maps here.
     */
    @SerializedName("Internet")
    INTERNET,
    @SerializedName("TV")
    TV,
    @SerializedName("VoIP")
    VOIP
}
