/*
 * List item of type 1 that carries an optional Int title.
 */
package app.myservices.items

data class MyServicesOTTHeader(val title: Int?) : MyServicesItem(1)
