/*
 * Turns load failures into ErrorArgs events posted on source.errorEvents, and tells callers which
 * failures are worth retrying. handle logs every throwable and then branches on its type. HTTP
 * errors are matched against a parsed ErrorResponse body, and EOF, SSL and JSON problems get fixed
 * messages. Other IO failures trigger an online check, and its callback, ConnectionErrorHandler,
 * posts the event later. Unrecognised throwables are rethrown only when rethrow is true.
 */
package app.error

import app.error2.ErrorArgs
import app.error2.ErrorType
import logging.Logger
import status.AuthStatusMapper
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import events.EventStream
import hu.ixvoza.apps.models.common.ErrorResponse
import java.io.EOFException
import java.io.IOException
import javax.net.ssl.SSLException
import com.google.gson.Gson as JsonMapper
import network.ConnectivityMonitor
import retrofit2.HttpException

/**
 * A default error handler implementation capable of the processing the most common loading errors.
 */
class DefaultErrorHandler(
    val source: ErrorSource,
    val jsonParser: JsonMapper,
    val codeMapper: ErrorCodeMapper,
    val resources: ResourceProvider
) : ErrorHandler {
    override val signals: EventStream<Any> get() = source.signals

    /**
     * Branch order matters: EOFException, SSLException and MalformedJsonException are all
     * IOExceptions, so they must be tested before the IOException branch. Example:
     * SocketTimeoutException gives true, SSLHandshakeException gives false and
     * IllegalStateException gives false.
     */
    override fun isTransient(throwable: Throwable): Boolean {
        val transient = when (throwable) {
            is EOFException,
            is SSLException,
            is MalformedJsonException -> false
            is IOException -> true
            else -> false
        }
        return transient
    }

    /**
     * Logs the error and reports it through the error events of the source.
     */
    override fun handle(throwable: Throwable, rethrow: Boolean) {
        // Runs before any filtering, so the ignored 401, 403 and ignorable-code cases are logged
        // too.
        Logger.errorWithThrowable(throwable, "Global error: ")
        when (throwable) {
            is HttpException -> {
                // 401 and 403 post no event at all.
                if (throwable.code() in listOf(401, 403)) {
                    return
                }

                // Reads the error body as a string and parses it. A missing body gives null, and
                // IO or syntax failures are logged and also give null. A response body can be
                // consumed only once, so this is the single read.
                val backendErrorResponse: ErrorResponse? = try {
                    throwable.response()?.errorBody()?.string()?.let {
                        jsonParser.fromJson(it, ErrorResponse::class.java)
                    }
                } catch (ie: IOException) {
                    Logger.error("IOException while casting to ErrorResponse: %s", ie.message)
                    null
                } catch (ex: JsonSyntaxException) {
                    Logger.error("Invalid body type, couldn't cast to ErrorResponse")
                    null
                }

                val backendMessage = backendErrorResponse?.message
                val link = backendErrorResponse?.link
                val notification = backendErrorResponse?.notification

                // A 400 whose body carries code 200, or any 503, is reported as type Maintenance;
                // notification takes priority over link, and the event is sent even when both are
                // null.
                if ((throwable.code() == 400 && backendErrorResponse?.code == 200) || throwable.code() == 503) {
                    // Example: a 503 with an empty body reaches the last branch and posts
                    // Maintenance carrying only the throwable.
                    if (notification != null) {
                        source.errorEvents.value =
                            ErrorArgs(ErrorType.Maintenance, null, null, null, notification, throwable)
                    }else if(link!=null){
                        source.errorEvents.value = ErrorArgs(ErrorType.Maintenance, null, null, link, null, throwable)
                    }
                    else{
                        source.errorEvents.value = ErrorArgs(ErrorType.Maintenance, null, null, null, null, throwable)
                    }
                    return
                }

                when {
                    // Ignorable codes return before mapping, so they post nothing even if
                    // toErrorType knows them. Example: an unknown code maps to -1, so a body with
                    // message "Limit reached" posts that message.
                    backendErrorResponse?.code != null -> {
                        val code = backendErrorResponse.code
                        if (codeMapper.isIgnorableCode(code)) {
                            return
                        }

                        val error = codeMapper.toErrorType(code)
                        when {
                            // The error was successfully mapped
                            error != -1 ->
                                source.errorEvents.value = AuthStatusMapper.codeError(error, throwable)
                            // Server message is available
                            backendMessage != null ->
                                source.errorEvents.value = AuthStatusMapper.messageError(backendMessage, throwable)
                            // Provide a generic message
                            else -> source.errorEvents.value =
                                AuthStatusMapper.codeError(resources.genericErrorMessage(), throwable)
                        }
                    }
                    // Reached when the body parsed without a code but with a message.
                    backendMessage != null -> {
                        source.errorEvents.value = AuthStatusMapper.messageError(backendMessage, throwable)
                    }
                    else -> {
                        // Covers an unreadable or empty body and a body with neither code nor
                        // message.
                        source.errorEvents.value =
                            AuthStatusMapper.codeError(resources.genericErrorMessage(), throwable)
                    }
                }
            }
            is IOException -> {
                // EOF means a truncated body and is shown as an invalid response; SSL errors get
                // type SecuritySsl without checking connectivity.
                when (throwable) {
                    is EOFException ->
                        source.errorEvents.value =
                            AuthStatusMapper.parseError(resources.invalidResponseMessage(), throwable)
                    is SSLException ->
                        source.errorEvents.value = ErrorArgs(ErrorType.SecuritySsl, null, null, null, null, throwable)
                    else ->
                        ConnectivityMonitor.instance.checkOnline(
                            ConnectionErrorHandler(this, throwable))

                }
            }
            is JsonParseException -> {
                // Logged a second time here, with only the message.
                Logger.error("Invalid response handler: %s", throwable.message)
                source.errorEvents.value =
                    AuthStatusMapper.parseError(resources.invalidResponseMessage(), throwable)
            }
            else -> if (rethrow) {
                // With rethrow false, such throwables end here after logging, with no event.
                throw throwable
            }
        }
    }
}
