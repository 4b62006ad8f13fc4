package app.links

import app.deeplink.DeepLinkBuilder
import android.app.Application

/**
 * The application's handler of incoming links, over the link configuration.
 */
class DeepLinkHandler(val application: Application, val deepLinkConfig: DeepLinkBuilder) {
    /** Whether the TNPS survey was shown already; the main screen offers it only while false. */
    var tnpsSurveyShown: Boolean = false
}
