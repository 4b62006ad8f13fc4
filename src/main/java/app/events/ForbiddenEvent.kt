package app.events

/**
 * The event AuthState.forbiddenEvent delivers when a call is answered with 403; it carries nothing.
 */
class ForbiddenEvent
