/*
 * Declares what the fragment needs from its view model: navigation events, a title and refresh.
 */
package dratedor

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

interface DrateDorViewModelContract {
    val navigationTargets : SingleLiveEvent<String?>
    val title: LiveData<String?>

    fun refresh()
}
