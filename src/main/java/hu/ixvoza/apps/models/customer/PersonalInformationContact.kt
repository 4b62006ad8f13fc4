/*
 * Gson model of a contact record with id, email and phone, each nullable.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class PersonalInformationContact(
    @SerializedName("id") val id: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
)
