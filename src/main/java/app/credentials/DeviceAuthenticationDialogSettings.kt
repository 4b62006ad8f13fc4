/*
 * Immutable title and description text for the device-authentication dialog.
 */
package app.credentials

data class DeviceAuthenticationDialogSettings(
    val title: CharSequence,
    val description: CharSequence
)
