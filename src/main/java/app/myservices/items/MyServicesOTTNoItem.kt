/*
 * List item of type 5 with an optional icon and label, plus a top margin.
 */
package app.myservices.items

data class MyServicesOTTNoItem(
    val icon: String?,
    val label: Int?,
    val topMargin: Int
) : MyServicesItem(5)
