/*
 * A Tealium remote command with the id "tnps" that turns each invocation's payload into survey
 * info posted on the application's event.
 */
package tracking

import app.tnps.TnpsSurveyInfo
import com.tealium.internal.tagbridge.RemoteCommand
import hu.ixvoza.apps.myvodafone.MyVodafoneApp

/**
 * The app's Tealium remote command, registered on the tracking instance when the application
 * starts; it belongs to the application, whose survey events (tealiumEvents) carry what the tag
 * bridge offers.
 */
class TealiumRemoteCommand(val app: MyVodafoneApp) : RemoteCommand("tnps") {

    /**
     * The tag's survey offer (its payload's title, message and the survey page's url) goes to the
     * application's survey events, whose observer on the main screen opens the survey dialog. The tag
     * bridge may call from any thread, so the event is posted.
     */
    override fun onInvoke(response: RemoteCommand.Response) {
        // A response without a payload ends here and posts nothing.
        val payload = response.requestPayload ?: return
        // Each missing key becomes null, so any of the survey info fields may be null.
        app.tealiumEvents.postValue(TnpsSurveyInfo(payload.optString("title", null), payload.optString("message", null), payload.optString("url", null)))
    }
}
