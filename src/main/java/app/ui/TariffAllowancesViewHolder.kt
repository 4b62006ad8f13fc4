/*
 * Base fragment with a view model and a tray controller as lateinit fields; both must be assigned
 * before a listener reaches them, or the access throws.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * The form screen the shared listeners' case 0 act on (ClickListener, FocusChangeHandler,
 * FocusChangeRouter): a click or a focus change has its view model validate the input.
 */
abstract class TariffAllowancesViewHolder : Fragment() {
    lateinit var viewModel: TariffAllowancesViewModel

    lateinit var trayUpdater: app.tray.ui.TrayController

    companion object {
        const val STABILITY = 0
    }
}
