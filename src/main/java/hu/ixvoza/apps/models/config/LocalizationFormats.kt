package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Every field is nullable, so code reading these must handle an absent format. decimalPlaces is an
 * Int and currencyFormat maps a String key to a CurrencyFormat; the rest are plain Strings.
 * Nothing here checks that a pattern parses or that the separator and decimal point differ.
 */
class LocalizationFormats(@b_2(value = "yearFormat") val yearFormat: String?,
                          @b_2(value = "monthShortFormat") val monthShortFormat: String?,
                          @b_2(value = "monthLongFormat") val monthLongFormat: String?,
                          @b_2(value = "yearMonthLongFormat") val yearMonthLongFormat: String?,
                          @b_2(value = "dayOfMonthFormat") val dayOfMonthFormat: String?,
                          @b_2(value = "monthIntervalFormat") val monthIntervalFormat: String?,
                          @b_2(value = "dateFormatMonthShort") val dateFormatMonthShort: String?,
                          @b_2(value = "dateFormat") val dateFormat: String?,
                          @b_2(value = "timeStampFormat") val timeStampFormat: String?,
                          @b_2(value = "nameFormat") val nameFormat: String?,
                          @b_2(value = "currencyFormat") val currencyFormat: Map<String, CurrencyFormat>?,
                          @b_2(value = "bankCardNumberFormat") val bankCardNumberFormat: String?,
                          @b_2(value = "msisdnFormat") val msisdnFormat: String?,
                          @b_2(value = "inputMsisdnFormat") val inputMsisdnFormat: String?,
                          @b_2(value = "thousandSeparator") val thousandSeparator: String?,
                          @b_2(value = "decimalPoint") val decimalPoint: String?,
                          @b_2(value = "decimalPlaces") val decimalPlaces: Int?,
                          @b_2(value = "quantityFormat") val quantityFormat: String?)
