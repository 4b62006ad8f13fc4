/*
 * Action that emits a new plain Any to the sink on each call.
 */
package app.dialogs

import events.EventStream as EventSink

class EmitObjectAction(val sink: EventSink<Any>) : () -> Unit {
    override fun invoke() {
        sink.emit(Any())
    }
}
