/*
 * Holds all category entries together as a single extra services row of kind 0.
 */
package extraservices

data class MyServicesExtraServicesCategories(val categories: List<MyServicesExtraServicesCategory>) :
    ExtraServicesEntry(0)
