/*
 * Maps failed HTTP calls to session effects: a 401 wipes stored device authentication data and the
 * session, then emits authRequired; a 403 emits forbiddenEvent; other statuses and non-HTTP
 * throwables do nothing.
 */
package app.session

import app.credentials.DeviceAuthenticationRepository
import app.events.ForbiddenEvent
import com.google.gson.Gson as JsonConverter
import app.logging.Logger2
import app.preferences.SingleLiveEvent
import com.google.gson.JsonSyntaxException
import java.io.IOException
import retrofit2.HttpException

class HttpErrorHandler(
    private val cache: DeviceAuthenticationRepository,
    private val session: SessionController,
    private val converter: JsonConverter
) : ErrorListener, AuthState {

    override val authRequired = SingleLiveEvent<Boolean>()
    override val forbiddenEvent = SingleLiveEvent<ForbiddenEvent>()


    override fun onError(e: Throwable) {
        if (e is HttpException) {
            var notDeviceAuth = false
            try {
                e.response()?.let {
                    // Peeking reads the body without consuming it; a missing body parses to null,
                    // so the flag stays false, as it does after either logged exception. A body of
                    // true makes a 401 emit true.
                    notDeviceAuth = converter.fromJson(it.errorBody()?.source()?.peek()?.readUtf8(), Boolean::class.java) ?: false
                }
            } catch (e: IOException) {
                Logger2.forest.error("IOException while casting to Boolean: %s", e.message)
            } catch (e: JsonSyntaxException) {
                Logger2.forest.error("Invalid body type, couldn't cast to Boolean")
            }

            when (e.code()) {
                401 -> {
                    cache.dataSource.clear()
                    session.clearSession()
                    authRequired.setValue(notDeviceAuth)
                }
                403 -> forbiddenEvent.setValue(null)
            }
        }
    }
}
