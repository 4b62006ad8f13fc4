/*
 * Static string helpers that Java can call. join adds a space only when both parts are non-empty:
 * join("6.8", "") gives "6.8", and join("6.8", "GB") gives "6.8 GB". The currency helpers delegate
 * to the LocalizedFormatter that is passed in. formatPrice and fillConfirmationText only forward
 * to their counterparts, so a change to one also changes the other.
 */
package util

import androidx.lifecycle.MutableLiveData
import app.localization.LocalizedFormatter

/**
 * The string building that the shrinker pulled out of the my-services mappers and view models
 * into one place: two texts joined, an amount formatted in its currency, and a confirmation text
 * made of a prefix, a name and a postfix.
 */
object BuilderUtils {

    /** first directly followed by second. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** A value and its description, a space between them when both are there ("6.8 of 10 GB left"). */
    @JvmStatic
    fun join(first: String, second: String): String =
        if (first.isEmpty() || second.isEmpty()) concat(first, second) else "$first $second"

    /** The amount in the given currency, as the formatter writes it. */
    @JvmStatic
    fun formatCurrency(amount: Number, formatter: LocalizedFormatter, currency: String): String =
        formatter.formatCurrency(amount, currency)

    /** The same as formatCurrency, for a price. */
    @JvmStatic
    fun formatPrice(amount: Number, formatter: LocalizedFormatter, currency: String): String =
        formatCurrency(amount, formatter, currency)

    /** Sets target to prefix, name and postfix in that order. */
    @JvmStatic
    fun setJoined(prefix: String?, name: String?, postfix: String?, target: MutableLiveData<String>) {
        // The template writes a null part as the text "null": a prefix of "Delete ", a null name
        // and a postfix of "?" give "Delete null?". Setting value must happen on the main thread.
        target.value = "$prefix$name$postfix"
    }

    /** The same as setJoined, for a confirmation text. */
    @JvmStatic
    fun fillConfirmationText(prefix: String?, name: String?, postfix: String?, target: MutableLiveData<String>) =
        setJoined(prefix, name, postfix, target)
}
