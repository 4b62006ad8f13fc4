/*
 * Holds a section's category id and title, but only the title reaches ExtraServicesSection.
 */
package extraservices

data class MyServicesExtraServicesSection(val categoryId: String?, val title: String?) :
    ExtraServicesSection(title)
