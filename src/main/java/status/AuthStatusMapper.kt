/*
 * Static factories, visible to Java through @JvmStatic. Each packs an error type, either a text or
 * a string resource id, and the causing throwable into ErrorArgs, leaving the two remaining fields
 * null.
 */
package status

import app.error2.ErrorArgs
import app.error2.ErrorType
import app.auth.SgwAuthenticator
import java.util.Locale

/**
 * A module object of the app's object graph (MyVodafoneApp creates one; the module providers cast
 * their module to it), and the error handlers' factory of error events: a mapped backend code or a
 * generic text (codeError) and a server message (messageError) are General errors, an unreadable
 * response is a Local one (parseError), a lost, timed-out or refused connection a NoNetwork one
 * (networkError). getErrorKey gives a sign-in result's message key: an SGW token error with a result
 * code maps to "sgw_error_<code>" (the short text; the details screen reads "sgw_error_<code>_long"),
 * any other result has none (the sign-in screen hands those to the global error handler).
 */
class AuthStatusMapper {
    companion object {
        /**
         * Example: a token error whose result code is "AB12" yields "sgw_error_ab12". A null error
         * message or result code, or any other result type, yields null. Locale.ROOT keeps the
         * lowercasing the same whatever the device locale.
         */
        @JvmStatic
        fun getErrorKey(result: SgwAuthenticator.AuthResult): String? =
            (result as? SgwAuthenticator.AuthResult.TokenError)?.errorMessage?.resultCode
                ?.let { "sgw_error_" + it.lowercase(Locale.ROOT) }

        @JvmStatic
        fun codeError(messageRes: Int, throwable: Throwable): ErrorArgs =
            ErrorArgs(ErrorType.General, null, messageRes, null, null, throwable)

        @JvmStatic
        fun messageError(message: String, throwable: Throwable): ErrorArgs =
            ErrorArgs(ErrorType.General, message, null, null, null, throwable)

        @JvmStatic
        fun parseError(messageRes: Int, throwable: Throwable): ErrorArgs =
            ErrorArgs(ErrorType.Local, null, messageRes, null, null, throwable)

        @JvmStatic
        fun networkError(messageRes: Int, throwable: Throwable): ErrorArgs =
            ErrorArgs(ErrorType.NoNetwork, null, messageRes, null, null, throwable)
    }
}
