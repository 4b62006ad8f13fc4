/*
 * Serves as the base model for a payment method and is open so that ManageablePaymentMethod can
 * add its links.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable vals, and expirationDate and lastFourDigits stay strings, so no date
 * or number parsing happens here.
 */
open class PaymentMethod(@SerializedName("id") val id: String?, @SerializedName("type") val type: String?,
                         @SerializedName("lastFourDigits") val lastFourDigits: String?,
                         @SerializedName("name") val name: String?,
                         @SerializedName("expirationDate") val expirationDate: String?,
                         @SerializedName("cardMaxAmount") val cardMaxAmount: Money?)
