/*
 * validate() returns nothing, so any result must be published by the implementer.
 */
package app.settings

/**
 * The personal information contact screen's input check as the shared focus listeners call it on
 * every focus change.
 */
interface SettingsModel {
    fun validate()
}
