/*
 * Holds a list of MyServicesTab values together with an Int activeId.
 */
package app.myservices.tabs

data class MyServicesTabs(
    val tabs: List<MyServicesTab>,
    val activeId: Int
)
