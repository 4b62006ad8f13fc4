/*
 * Carries a category's nullable id and title, passing the id to ExtraServicesCategory.
 */
package extraservices

data class MyServicesExtraServicesCategory(val categoryId: String?, val title: String?) :
    ExtraServicesCategory(categoryId)
