package app.myservices.retention

/**
 * Representation of a single benefit.
 */
data class RetentionBenefit(
        /**
         * ID of the benefit.
         */
        val id: String?,
        /**
         * [isTitleVisible]
         *
         * First line of the benefit.
         */
        val title: String?,
        /**
         * [VISIBLE] if the title should be visible.
         */
        val isTitleVisible: Boolean,
        /**
         * [isDescriptionVisible]
         *
         * Second line of the benefit.
         */
        val description: String?,
        /**
         * [VISIBLE] if the description should be visible.
         */
        val isDescriptionVisible: Boolean) {

    /**
     * All five properties are included, and the MyServicesRetentionBenefit prefix differs from the
     * class name.
     */
    override fun toString() = "MyServicesRetentionBenefit(" +
            "id=$id" +
            ", title=$title" +
            ", isTitleVisible=$isTitleVisible" +
            ", description=$description" +
            ", isDescriptionVisible=$isDescriptionVisible" +
            ')'
}
