/*
 * The emitted link may be null, as its String? type allows.
 */
package elevation

import app.preferences.SingleLiveEvent

/**
 * Login elevation screen: logging out emits the login link to open.
 */
interface LoginElevationActions {
    val logoutLiveData: SingleLiveEvent<String?>

    fun onLogoutClicked()
}
