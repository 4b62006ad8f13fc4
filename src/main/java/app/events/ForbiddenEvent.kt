package app.events

/**
 * What AuthState.forbiddenEvent delivers when a call is answered with 403: the deep link the main
 * screen opens for it (MainActivity hands it to ShowBannerMessage). HttpErrorHandler has no link to
 * give and posts null, which the navigator only logs.
 */
typealias ForbiddenEvent = String
