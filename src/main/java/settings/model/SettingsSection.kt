/*
 * A settings section entry with id and title, always kind 0.
 */
package settings.model

data class SettingsSection(
    val id: String?,
    val title: String?
) : SettingsEntry(0)
