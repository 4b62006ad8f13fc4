/*
 * Holds a user profile decoded by Gson, nesting the selected customer account and subscription as
 * their own model objects.
 */
package hu.ixvoza.apps.models.login

import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription
import com.google.gson.annotations.SerializedName

/**
 * Absent keys, nested objects included, decode to null.
 */
data class UserProfile(
    @field:SerializedName("individualId") val individualId: String?,
    @field:SerializedName("thirdPartyId") val thirdPartyId: String?,
    @field:SerializedName("selectedAccount") val selectedAccount: CustomerAccount?,
    @field:SerializedName("selectedSubscription") val selectedSubscription: Subscription?,
    @field:SerializedName("link") val link: String?,
)
