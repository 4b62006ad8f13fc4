/*
 * Gson wrapper holding only the nullable list of PersonalInfoCard entries.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class PersonalInformation(
    @SerializedName("personalInfoCards") val personalInfoCards: List<PersonalInfoCard>?,
)
