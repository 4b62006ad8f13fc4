/*
 * Holds an image entry for the retention list, with its source and a fallback theme, tagged as
 * item type 2.
 */
package app.myservices.retention

import images.FallbackImageTheme

data class RetentionImage(
        /**
         * Source of the image.
         */
        val imageSource: String,
        val fallbackImageTheme: FallbackImageTheme) : RetentionItem(2) {

    /**
     * Labels output MyServicesRetentionImage instead of the class name.
     */
    override fun toString() = "MyServicesRetentionImage(" +
            "imageSource=$imageSource" +
            ", fallbackImageTheme=$fallbackImageTheme" +
            ')'
}
