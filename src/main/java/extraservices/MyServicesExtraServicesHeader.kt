/*
 * Holds a nullable Int title, which is also handed to ExtraServicesHeader.
 */
package extraservices

data class MyServicesExtraServicesHeader(val title: Int?) :
    ExtraServicesHeader(title)
