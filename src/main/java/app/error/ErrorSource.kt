/*
 * Holds the error event channel that handlers post ErrorArgs to, plus a signal stream.
 */
package app.error

import app.error2.ErrorArgs
import app.preferences.SingleLiveEvent
import events.EventStream

interface ErrorSource {
    val errorEvents: SingleLiveEvent<ErrorArgs>
    val signals: EventStream<Any>
}
