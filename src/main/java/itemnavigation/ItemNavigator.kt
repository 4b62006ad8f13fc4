/*
 * The callback takes no arguments, so its target is fixed beforehand.
 */
package itemnavigation

/**
 * Where the button of a result card leads (ItemCardBinding's navigator): a tap calls [open].
 */
interface ItemNavigator {
    fun open()
}
