/*
 * List item of type 0 that marks a section and holds its label as an Int.
 */
package app.myservices2

internal data class NorsaLixSection(
    val label: Int
) : TypedItem(0)
