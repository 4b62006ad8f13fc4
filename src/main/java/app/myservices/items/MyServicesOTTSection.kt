/*
 * List item of type 2 that carries an optional Int title.
 */
package app.myservices.items

data class MyServicesOTTSection(val title: Int?) : MyServicesItem(2)
