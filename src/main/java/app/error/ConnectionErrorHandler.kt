package app.error

import app.error2.ErrorArgs
import app.error2.ErrorType
import status.AuthStatusMapper
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * A connection error handler, that reports the error associated with the type of the exception.
 */
internal class ConnectionErrorHandler(
    private val owner: DefaultErrorHandler,
    private val error: IOException
) : (Boolean) -> Unit {
    /**
     * With no connectivity the offline message wins, whatever the kind of IOException.
     */
    override fun invoke(online: Boolean) {
        if (!online) {
            owner.source.errorEvents.value =
                AuthStatusMapper.networkError(owner.resources.offlineMessage(), error)
        } else {
            // SocketTimeoutException is an InterruptedIOException, so one branch covers both and
            // must stay before the generic fallback.
            when (error) {
                is SocketTimeoutException, is InterruptedIOException -> {
                    owner.source.errorEvents.value =
                        AuthStatusMapper.networkError(owner.resources.timeoutMessage(), error)
                }
                is ConnectException -> {
                    owner.source.errorEvents.value =
                        AuthStatusMapper.networkError(owner.resources.connectionErrorMessage(), error)
                }
                else -> {
                    // Any other IOException while online is reported with error type Server and the
                    // generic network message.
                    val msg = owner.resources.networkErrorMessage()
                    owner.source.errorEvents.value =
                        ErrorArgs(ErrorType.Server, null, msg, null, null, error)

                }
            }
        }
    }
}
