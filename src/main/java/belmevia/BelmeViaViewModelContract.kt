/*
 * Declares what the fragment observes and calls on its view model: game state, subtitle message,
 * navigation events and video path, plus calls reporting video availability and game start and
 * stop.
 */
package belmevia

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.myvodafone.ui.belmevia.BelmeViaViewModel

interface BelmeViaViewModelContract {
    val gameState: LiveData<BelmeViaViewModel.Destination>
    val message: LiveData<String>

    val navigationEvent: SingleLiveEvent<String>
    val showVideo: LiveData<Boolean>
    val videoPath: LiveData<String?>
    fun loadVideo()
    fun onVideoUnavailable()

    fun onGameStarted()
    fun onGameStopped()
}
