/*
 * Pairs each supported language with its code string: English "en", Hungarian "hu".
 */
package app.locale

enum class Language(val code: String) {
    ENGLISH("en"), HUNGARIAN("hu")
}
