package state

/**
 * A module object of the app's object graph: MyVodafoneApp hands one to app.di.AppComponent,
 * whose module providers only check that it is there.
 */
class AppState
