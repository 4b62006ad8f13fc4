/*
 * Gives the shared focus listeners a view model to check and a tray to collapse. Both lateinit
 * fields must be set before a listener fires, or access throws.
 */
package app.content

import androidx.fragment.app.Fragment
import app.tray.ui.TrayController

/**
 * The form screen the shared focus listeners' ContentFragment cases act on (FocusChangeHandler,
 * FocusChangeListener): a focus change has its view model check the input, a gained focus
 * collapses the tray.
 */
abstract class ContentFragment : Fragment() {
    lateinit var viewModel: ContentModel

    lateinit var trayUpdater: TrayController

    companion object {
        const val STABILITY = 0
    }
}
