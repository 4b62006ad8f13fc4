package app.di2

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import rating.RatingDialogManager

/**
 * Holds one MainActivity instance for code that needs it.
 */
class MainActivityHolder(@JvmField val activity: MainActivity) {

    private val ratingDialogManager = RatingDialogManager()

    /** The activity's one rating popup manager, so the popup is offered once while the activity lives. */
    fun ratingDialogManager(): RatingDialogManager = ratingDialogManager
}
