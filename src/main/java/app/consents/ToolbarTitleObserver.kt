/*
 * Turns each title resource id from the view model into a string and shows it in the toolbar; a
 * null id shows a null title.
 */
package app.consents

class ToolbarTitleObserver(private val fragment: SettingsConsentsFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        return invoke0(value)
    }

    private fun invoke0(value: Int?) {
        val titleRes: Int? = value
        val title = if (titleRes != null) fragment.getString(titleRes) else null
        fragment.toolbarUpdater.show(title, true, true)
    }
}
