/*
 * Requests device authentication with given dialog settings, answering with one Boolean.
 */
package app.credentials

interface DeviceAuthenticationPrompt {

    fun requestAuthentication(settings: DeviceAuthenticationDialogSettings): io.reactivex.Single<Boolean>

}
