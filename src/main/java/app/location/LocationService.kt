package app.location

/**
 * The device location, as the application component hands it out; no caller uses a member of it yet.
 */
class LocationService
