package app.credentials

import s9.i_2

/**
 * Wraps a device-authentication data source; its members are reused by the token extractor.
 */
class DeviceAuthenticationRepository(
    val dataSource: DeviceAuthenticationDataSource,
    private val settingsFactory: DeviceAuthenticationDialogSettingsFactory,
    val jsonParser: i_2
) {

    fun getRemainingAttempts(): Int = dataSource.getRemainingAttempts()

    data class StoreData(val refreshToken: String?)

    companion object {
        // Storage key deleted by RefreshTokenExtractor whenever the stored token cannot be read.
        internal const val KEY_REFRESH_TOKEN = "refreshToken"
    }

}
