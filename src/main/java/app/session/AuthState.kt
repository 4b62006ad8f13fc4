/*
 * Exposes the one-shot events that signal an authentication or permission failure.
 */
package app.session

import app.events.ForbiddenEvent
import app.preferences.SingleLiveEvent

interface AuthState {
    val authRequired: SingleLiveEvent<Boolean>
    val forbiddenEvent: SingleLiveEvent<ForbiddenEvent>
}
