/*
 * Declares view styling calls keyed by a nullable view id. setVisible, setLabel and setIcon take
 * only the id, so they pass no value for the view.
 */
package app.analytics4

interface ViewStyler {
    fun setTitle(title: String?)
    fun setSubtitle(subtitle: String?)
    fun setEnabled(viewId: String?, enabled: Boolean)
    fun setVisible(viewId: String?)
    fun setLabel(viewId: String?)
    fun setColors(viewId: String?, color: String?)
    fun setFonts(viewId: String?, font: String?)
    fun setIcon(viewId: String?)
    fun setSelected(viewId: String?, selected: Boolean)
}
