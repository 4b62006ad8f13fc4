package app.credentials

import com.google.gson.Gson
import io.reactivex.Single

/**
 * Wraps a device-authentication data source; its members are reused by the token extractor.
 */
class DeviceAuthenticationRepository(
    val dataSource: DeviceAuthenticationDataSource,
    private val settingsFactory: DeviceAuthenticationDialogSettingsFactory,
    val jsonParser: Gson
) {

    fun getRemainingAttempts(): Int = dataSource.getRemainingAttempts()

    /** Loads the stored refresh token behind the device-authentication prompt (RefreshTokenExtractor reads it). */
    @Suppress("UNCHECKED_CAST")
    fun getRefreshToken(): Single<DeviceAuthenticationDataSource.Result<StoreData>> =
        dataSource.load(settingsFactory.createDialogSettings(), KEY_REFRESH_TOKEN).map {
            transform.ResultMapper(RefreshTokenExtractor(this)).apply(it) as DeviceAuthenticationDataSource.Result<StoreData>
        }

    /** Stores the refresh token behind the device-authentication prompt, as getRefreshToken reads it. */
    fun saveRefreshToken(refreshToken: String?): Single<out DeviceAuthenticationDataSource.Result<Unit>> =
        dataSource.save(settingsFactory.createDialogSettings(), mapOf(KEY_REFRESH_TOKEN to refreshToken?.let(jsonParser::toJson)))

    data class StoreData(val refreshToken: String?)

    companion object {
        // Storage key deleted by RefreshTokenExtractor whenever the stored token cannot be read.
        internal const val KEY_REFRESH_TOKEN = "refreshToken"
    }

}
