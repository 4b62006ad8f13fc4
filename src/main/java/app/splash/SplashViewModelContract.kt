package app.splash

/**
 * The splash screen's view model as its fragment sees it; the splash only reloads when it starts,
 * so the screen calls nothing on it.
 */
interface SplashViewModelContract
