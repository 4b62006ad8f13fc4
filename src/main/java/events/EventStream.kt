/*
 * Wraps a PublishRelay so that owners call emit while others can only subscribe through
 * ObservableSource.
 */
package events

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * A stream of one-shot events: what the owner emits reaches the observers subscribed at that
 * moment; nothing is kept for later subscribers.
 */
class EventStream<T : Any> : ObservableSource<T> {
    private val relay = PublishRelay.create<T>()

    /**
     * A relay never signals an error or completion, so observers stay subscribed.
     */
    fun emit(event: T) = relay.accept(event)

    override fun subscribe(observer: Observer<in T>) = relay.subscribe(observer)
}
