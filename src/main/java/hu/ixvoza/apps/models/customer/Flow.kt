/*
 * Each flow keeps its wire string twice: in SerializedName for Gson and in value for direct use.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

enum class Flow(val value: String) {
    @SerializedName("login")
    LOGIN("login"),

    @SerializedName("accountSwitch")
    ACCOUNT_SWITCH("accountSwitch"),

    @SerializedName("subscriptionSwitch")
    SUBSCRIPTION_SWITCH("subscriptionSwitch"),
}
