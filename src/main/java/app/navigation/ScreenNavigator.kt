package app.navigation

/**
 * Navigation between screens, as the application component hands it out; no caller uses a member of it yet.
 */
class ScreenNavigator
