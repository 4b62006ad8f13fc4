/*
 * A settings entry with id, title and link, always kind 1.
 */
package settings.model

data class SettingsItem(
    @JvmField
    val id: String?,
    @JvmField
    val title: String?,
    val link: String?
) : SettingsEntry(1)
