package app.myservices.retention

/**
 * Carousel row, view type 1. itemIndex and isAutoPlaying are declared in the body, so equals,
 * hashCode and copy ignore them, and a copy starts again at index 0 with autoplay on.
 */
data class RetentionOffers(
        /**
         * Ids of the items.
         */
        val itemIds: String?,
        /**
         * List of offers to display.
         */
        val items: List<RetentionOfferTile>,
        /**
         * Auto animation interval.
         */
        val animationInterval: Long?) : RetentionItem(1) {

    /**
     * Current item index.
     */
    var itemIndex: Int = 0

    /**
     * Whether the carousel is auto playing.
     */
    var isAutoPlaying: Boolean = true

    /**
     * Mutable carousel position and autoplay state are left out of this output.
     */
    override fun toString() = "MyServicesRetentionOffers(" +
            "itemIds=$itemIds" +
            ", items=$items" +
            ", animationInterval=$animationInterval" +
            ')'
}
