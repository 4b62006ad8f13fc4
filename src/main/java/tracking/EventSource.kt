/*
 * Single-delivery LiveData events: survey details to show, and a Unit signal for closing the
 * survey dialog.
 */
package tracking

import app.preferences.SingleLiveEvent
import app.tnps.TnpsSurveyInfo

/**
 * The application's one-shot survey events: a survey to offer, and the signal that the offered
 * survey is done, so its dialog is dismissed.
 */
interface EventSource {
    val tealiumEvents: SingleLiveEvent<TnpsSurveyInfo>
    val dialogEvents: SingleLiveEvent<Unit>
}
