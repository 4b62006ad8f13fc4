/*
 * The three functions return nothing, so their results reach the fragment only through state.
 */
package galvonex

import androidx.lifecycle.LiveData
import app.myservices.spend.GalvoNex2

/**
 * The current spend screen as its fragment sees it: the spend to show, a load with progress, a
 * reload without it, and the pull-to-refresh.
 */
interface GalvoNexViewModelContract {
    val state: LiveData<GalvoNex2>

    fun loadGalvoNex()

    fun reloadSilently()

    fun refresh()
}
