/*
 * Declares only onEvent, which takes the event's data and returns nothing.
 */
package app.receiver

import app.events.EventData

/**
 * Receives one event's data; CallbackAdapter's one-value callback forwards its value here.
 */
interface EventReceiver {
    fun onEvent(data: EventData)
}
