/*
 * List item of type 7 for an empty state, with an optional icon and label and a top margin.
 */
package app.myservices2

internal data class NorsaLixNoItem(
    val icon: String?,
    val label: Int?,
    val topMargin: Int
) : TypedItem(7)
