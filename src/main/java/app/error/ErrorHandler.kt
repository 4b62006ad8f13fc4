/*
 * Contract for classifying failures as transient and handling them; rethrow defaults to true.
 */
package app.error

import events.EventStream

interface ErrorHandler {
    fun isTransient(throwable: Throwable): Boolean
    fun handle(throwable: Throwable, rethrow: Boolean = true)
    val signals: EventStream<Any>
}
