/*
 * A styled line of text in the retention list, item type 5.
 */
package app.myservices.retention

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

/**
 * Not a data class, so equality is by reference.
 */
class RetentionTextItem(
        val text: String,
        @ColorRes
        val colorRes: Int?,
        @StyleRes
        val style: Int) : RetentionItem(5)
