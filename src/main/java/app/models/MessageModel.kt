/*
 * The three texts are LiveData so the binding follows their changes; confirm and cancel are the
 * button callbacks and return nothing.
 */
package app.models

import androidx.lifecycle.LiveData

/**
 * A message with two buttons, as TripleTextBindingImpl binds it: the message, the two buttons'
 * labels, and the actions of the buttons (confirm for the second, cancel for the first).
 */
interface MessageModel {
    val message: LiveData<String>
    val firstButtonText: LiveData<String>
    val secondButtonText: LiveData<String>

    fun confirm()

    fun cancel()
}
