/*
 * Display data for a SIM entry: PIN and PUK codes, plus content and error visibility.
 */
package sim

data class MyServicesDevicesSim(
    val title: String,
    val description: String?,
    val pin1: String?,
    val pin2: String?,
    val puk1: String?,
    val puk2: String?,
    val contentVisible: Boolean,
    val errorVisible: Boolean,
    val errorIconSource: String?,
    val errorLabel: String?
)
