package app.analytics

import app.update.AppUpdateHelper
import com.tealium.library.Tealium

/**
 * Sends screen views to the Tealium instance registered under AppUpdateHelper.tag.
 */
class TealiumScreenTracker : ScreenViewTracker {
    override fun trackView(screenName: String?, data: Map<String, Any?>?) {
        // If no instance exists for that account name, the view is dropped without error.
        Tealium.getInstance(AppUpdateHelper.tag)?.trackView(screenName, data)
    }
}
