package app.session2

/**
 * The client of the session, as the application component hands it out; no caller uses a member of it yet.
 */
class SessionClient
