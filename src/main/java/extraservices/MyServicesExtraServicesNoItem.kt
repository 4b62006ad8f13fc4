/*
 * Describes a kind 4 row with an icon, a label and a top margin.
 */
package extraservices

data class MyServicesExtraServicesNoItem(val icon: String?, val label: Int?, val topMargin: Int) :
    ExtraServicesEntry(4)
