package textitem

/**
 * A section title row: the string resource its text binding shows.
 */
class TextItemModel(@JvmField val titleResId: Int)
