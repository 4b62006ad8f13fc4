package app.error2

import hu.ixvoza.apps.models.notification.ForcedNotification

data class ErrorArgs(
        val type: ErrorType,
        val message: String?,
        val messageRes: Int?,
        val link: String?,
        val forcedNotification: ForcedNotification?,
        val exceptionForLogging: Throwable?
        ) {

    // type is hashed and printed through the enum's own hashCode and toString
    override fun hashCode(): Int {
        // Seeds the hash from type, then folds each nullable field in with the
        // usual 31 multiplier, using 0 for null.
        var result = type.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (messageRes?.hashCode() ?: 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        result = result * 31 + (forcedNotification?.hashCode() ?: 0)
        result = result * 31 + (exceptionForLogging?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints type, in the same field order the hash uses.
        return "ErrorArgs(type=" + type + ", message=" + message + ", messageRes=" + messageRes +
                ", link=" + link + ", forcedNotification=" + forcedNotification +
                ", exceptionForLogging=" + exceptionForLogging + ")"
    }
}
