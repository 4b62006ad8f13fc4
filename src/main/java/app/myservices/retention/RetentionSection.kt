/*
 * Section header entry in the retention list, holding only a title; item type 0.
 */
package app.myservices.retention

data class RetentionSection(
        /**
         * Title.
         *
         * [TextView]
         */
        @JvmField
        val title: String) : RetentionItem(0) {

    /**
     * Logs under the MyServicesRetentionSection label.
     */
    override fun toString() = "MyServicesRetentionSection(" +
            "title=$title" +
            ')'
}
