package app.myservices.retention

/**
 * Three-line tile, view type 3. Each line is nullable and has its own visibility flag, and the
 * action container is controlled separately from the action itself.
 */
data class RetentionTile2(
        /**
         * First line of the tile. Main label.
         */
        @JvmField
        val line1: String?,
        /**
         * [VISIBLE] if this should be visible.
         */
        @JvmField
        val isLine1Visible: Boolean,
        /**
         * Second line of the tile.
         */
        @JvmField
        val line2: String?,
        /**
         * [VISIBLE] if this should be visible.
         */
        @JvmField
        val isLine2Visible: Boolean,
        /**
         * Third line of the tile.
         */
        @JvmField
        val line3: String?,
        /**
         * [VISIBLE] if this should be visible.
         */
        @JvmField
        val isLine3Visible: Boolean,
        /**
         * The primary action.
         */
        val action: RetentionAction?,
        /**
         * [VISIBLE] if action container should be visible.
         */
        @JvmField
        val isActionContainerVisible: Boolean) : RetentionItem(3) {

    /**
     * Uses the MyServicesRetentionTile prefix with no trailing 2. The action is printed through
     * its own toString.
     */
    override fun toString() = "MyServicesRetentionTile(" +
            "line1=$line1" +
            ", isLine1Visible=$isLine1Visible" +
            ", line2=$line2" +
            ", isLine2Visible=$isLine2Visible" +
            ", line3=$line3" +
            ", isLine3Visible=$isLine3Visible" +
            ", action=$action" +
            ", isActionContainerVisible=$isActionContainerVisible" +
            ')'
}
