/*
 * Holds one dashboard menu entry plus two fields derived from id and title.
 */
package accountitems

/**
 * One entry of the account dashboard's menu, built from a menu item (id, localized title, icon,
 * link). The row shows the icon and title; a tap tracks the item by its id and opens its link.
 */
data class AccountMenuItem(
    @JvmField val id: String?,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val navigationTarget: String?
) {
    /**
     * Body properties stay out of equals, and copy recomputes them.
     */
    @JvmField val trackingName: String? = id
    @JvmField val contentDescription: String = title
}
