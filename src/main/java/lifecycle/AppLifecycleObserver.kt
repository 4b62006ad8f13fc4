package lifecycle

/**
 * The observer of the application's lifecycle; the object graph builds it
 * (app.di.AppServiceProvider).
 */
class AppLifecycleObserver
