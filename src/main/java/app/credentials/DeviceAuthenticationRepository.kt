package app.credentials

import com.google.gson.Gson

/**
 * Wraps a device-authentication data source; its members are reused by the token extractor.
 */
class DeviceAuthenticationRepository(
    val dataSource: DeviceAuthenticationDataSource,
    private val settingsFactory: DeviceAuthenticationDialogSettingsFactory,
    val jsonParser: Gson
) {

    fun getRemainingAttempts(): Int = dataSource.getRemainingAttempts()

    data class StoreData(val refreshToken: String?)

    companion object {
        // Storage key deleted by RefreshTokenExtractor whenever the stored token cannot be read.
        internal const val KEY_REFRESH_TOKEN = "refreshToken"
    }

}
