/*
 * Gson-deserialized set of locale formatting settings: pattern strings, separators, a decimal
 * place count and per-key currency formats, each bound to the JSON key of the same name.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON arrives as null, and each reader
 * has to handle that field on its own. currencyFormat is the one nested value, a map from string
 * keys to CurrencyFormat objects, and decimalPlaces is the only integer. As a plain class rather
 * than a data class, two instances compare by identity, not by content.
 */
class LocalizationFormats(@SerializedName(value = "yearFormat") val yearFormat: String?,
                          @SerializedName(value = "monthShortFormat") val monthShortFormat: String?,
                          @SerializedName(value = "monthLongFormat") val monthLongFormat: String?,
                          @SerializedName(value = "yearMonthLongFormat") val yearMonthLongFormat: String?,
                          @SerializedName(value = "dayOfMonthFormat") val dayOfMonthFormat: String?,
                          @SerializedName(value = "monthIntervalFormat") val monthIntervalFormat: String?,
                          @SerializedName(value = "dateFormatMonthShort") val dateFormatMonthShort: String?,
                          @SerializedName(value = "dateFormat") val dateFormat: String?,
                          @SerializedName(value = "timeStampFormat") val timeStampFormat: String?,
                          @SerializedName(value = "nameFormat") val nameFormat: String?,
                          @SerializedName(value = "currencyFormat") val currencyFormat: Map<String, CurrencyFormat>?,
                          @SerializedName(value = "bankCardNumberFormat") val bankCardNumberFormat: String?,
                          @SerializedName(value = "msisdnFormat") val msisdnFormat: String?,
                          @SerializedName(value = "inputMsisdnFormat") val inputMsisdnFormat: String?,
                          @SerializedName(value = "thousandSeparator") val thousandSeparator: String?,
                          @SerializedName(value = "decimalPoint") val decimalPoint: String?,
                          @SerializedName(value = "decimalPlaces") val decimalPlaces: Int?,
                          @SerializedName(value = "quantityFormat") val quantityFormat: String?)
