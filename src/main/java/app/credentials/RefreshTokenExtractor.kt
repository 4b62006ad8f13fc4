/*
 * Turns the loaded values into StoreData by reading the first entry as a Gson-encoded string. A
 * null entry gives StoreData(null). A JSON parse failure or a null parse result also gives null,
 * and in those cases the stored refresh-token entry is deleted first. For example, a stored
 * "\"abc\"" yields StoreData("abc"). An empty list throws IndexOutOfBoundsException from data[0].
 */
package app.credentials

import app.credentials.DeviceAuthenticationRepository.StoreData
import com.google.gson.JsonParseException

class RefreshTokenExtractor(private val repository: DeviceAuthenticationRepository) : (List<String>) -> StoreData {
    override fun invoke(data: List<String>) = data[0]
        ?.let { json ->
            try {
                val parsedData = repository.jsonParser.fromJson(json, String::class.java)
                try {
                    // a null result fails here and is treated like unparsable data
                    val refreshToken: String = parsedData
                    refreshToken
                } catch (exception: NullPointerException) {
                    cleanupOnException()
                    null
                } catch (exception: IllegalArgumentException) {
                    cleanupOnException()
                    null
                }
            } catch (exception: JsonParseException) {
                cleanupOnException()
                null
            }
        }
        .let(::StoreData)

    /**
     * Deletes through the repository's data source, using the same key that getRefreshToken loads
     * and saveRefreshToken writes.
     */
    private fun cleanupOnException() {
        repository.dataSource.delete(DeviceAuthenticationRepository.KEY_REFRESH_TOKEN)
    }
}
