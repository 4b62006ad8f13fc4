/*
 * Minimal dropdown entry with an id that may be null and a required label.
 */
package ui.dropdown

interface DropdownItem {
    val id: String?
    val label: String
}
