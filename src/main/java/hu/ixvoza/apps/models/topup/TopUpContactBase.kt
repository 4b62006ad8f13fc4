/*
 * Open base holding name and msisdn, which Gson also reads when filling subclasses such as
 * TopUpContact.
 */
package hu.ixvoza.apps.models.topup

import com.google.gson.annotations.SerializedName

open class TopUpContactBase(@SerializedName("name")
val name: String?,
                            @SerializedName("msisdn")
                            val msisdn: String?
)
