package app.myservices.retention

/**
 * Benefit tile, view type 4. A null benefits list is allowed, so isBenefitsVisible is the flag
 * that decides whether the container is shown.
 */
data class RetentionBenefitTile(
        /**
         * [VISIBLE] [TextView]
         */
        val title: String?,
        /**
         * [VISIBLE] if [title] should be visible.
         */
        val isTitleVisible: Boolean,
        /**
         * [VISIBLE] benefits container children.
         */
        val benefits: List<RetentionBenefit>?,
        /**
         * [VISIBLE] if benefits container must be visible.
         */
        val isBenefitsVisible: Boolean,
        /**
         * The primary action.
         */
        val action: RetentionAction?,
        /**
         * [VISIBLE] if action container should be visible.
         */
        val isActionContainerVisible: Boolean) : RetentionItem(4) {

    /**
     * The benefits list and the action are printed through their own toString overrides.
     */
    override fun toString() = "MyServicesRetentionBenefitTile(" +
            "title=$title" +
            ", isTitleVisible=$isTitleVisible" +
            ", benefits=$benefits" +
            ", isBenefitsVisible=$isBenefitsVisible" +
            ", action=$action" +
            ", isActionContainerVisible=$isActionContainerVisible" +
            ')'
}
