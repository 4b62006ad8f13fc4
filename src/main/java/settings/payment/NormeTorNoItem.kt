/*
 * Row of view type 4 holding an optional icon, an optional label and a top margin.
 */
package settings.payment

data class NormeTorNoItem(val icon: String?, val label: Int?, val topMargin: Int)
    : NormeTorItem(4)
