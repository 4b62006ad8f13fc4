/*
 * Contract for saving, loading, clearing and deleting string values behind a device-authentication
 * dialog; save and load answer through RxJava Singles carrying a Result that is Loading, Success
 * with a value, or Failure.
 */
package app.credentials

interface DeviceAuthenticationDataSource {

    fun save(settings: DeviceAuthenticationDialogSettings, values: Map<String, String?>): io.reactivex.Single<out Result<Unit>>

    fun getRemainingAttempts(): Int

    fun load(settings: DeviceAuthenticationDialogSettings, vararg keys: String): io.reactivex.Single<out Result<List<String?>>>

    fun clear()

    fun delete(key: String)

    sealed class Result<out T> {
        object Loading : Result<Nothing>()
        data class Success<T>(@JvmField val result: T) : Result<T>()
        object Failure : Result<Nothing>()
    }

}
