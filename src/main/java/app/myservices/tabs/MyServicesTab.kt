/*
 * A tab with a display title and a link that may be null.
 */
package app.myservices.tabs

data class MyServicesTab(
    val title: String,
    val link: String?
)
