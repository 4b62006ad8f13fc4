package app.error2

import androidx.appcompat.widget.w0_2
import hu.ixvoza.apps.models.notification.ForcedNotification
import s.h_2

data class ErrorArgs(
        val type: Int,
        val message: String?,
        val messageRes: Int?,
        val link: String?,
        val forcedNotification: ForcedNotification?,
        val exceptionForLogging: Exception?
        ) {

    // type holds an enum value encoded as an int, so it is hashed and printed through its helpers
    override fun hashCode(): Int {
        // Seeds the hash from type through its helper, then folds each nullable field in with the
        // usual 31 multiplier, using 0 for null.
        var result = h_2.c(type)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (messageRes?.hashCode() ?: 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        result = result * 31 + (forcedNotification?.hashCode() ?: 0)
        result = result * 31 + (exceptionForLogging?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints type through its helper, in the same field order the hash uses.
        return "ErrorArgs(type=" + w0_2.F(type) + ", message=" + message + ", messageRes=" + messageRes +
                ", link=" + link + ", forcedNotification=" + forcedNotification +
                ", exceptionForLogging=" + exceptionForLogging + ")"
    }
}
