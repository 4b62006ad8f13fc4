package events

import app.di.AppComponent2

/** The signal MainActivity sends once its views are bound: the main screen is open. */
object MainScreenOpened

/** Sends a signal on the application's signal stream (the one the retry buttons emit on too). */
fun AppComponent2.dispatch(signal: Any) = authInterceptor.signals.emit(signal)
