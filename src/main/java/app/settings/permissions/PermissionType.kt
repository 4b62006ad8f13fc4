/*
 * Permission kinds, each carrying a fixed lowercase string value.
 */
package app.settings.permissions

enum class PermissionType(val value: String) {
    READ_CONTACTS("read_contacts"),
    PUSH_NOTIFICATION("push_notification")
}
