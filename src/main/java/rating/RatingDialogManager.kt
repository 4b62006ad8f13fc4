/*
 * A one-shot guard placed in front of showing the rating dialog.
 */
package rating

import app.main.MainNavigator2

/**
 * Offers the rating popup over the current screen. A screen asks for it when its view model says the
 * rating is due; the popup is shown at most once while this manager lives.
 */
class RatingDialogManager {

    private var offered = false

    fun showDialogIfEligible(navigator: MainNavigator2) {
        if (offered) return
        // The flag is set before the hand-over, so later calls return at once even if showing
        // fails.
        offered = true
        navigator.setFragmentManager(RatingDialogFragment())
    }
}
