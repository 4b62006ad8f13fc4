/*
 * Base for settings list entries, each tagged by an integer kind.
 */
package settings.model

open class SettingsEntry(val kind: Int)
