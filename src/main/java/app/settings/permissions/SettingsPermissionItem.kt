package app.settings.permissions

/**
 * One row of the application permissions list (item_settings_permissions_application_item): the
 * Int fields are resource ids (title, message, action text and icon), as the row's binding reads them.
 */
class SettingsPermissionItem(
    @JvmField
    val titleRes: Int,
    @JvmField
    val messageRes: Int,
    @JvmField
    val actionRes: Int,
    @JvmField
    val iconRes: Int,
    @JvmField
    val showDivider: Boolean
)
