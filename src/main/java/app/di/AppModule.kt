package app.di

/**
 * A module object of the app's object graph: the providers of this package that build the app-wide
 * pieces (clock, cookies, session state, link preferences, start coordinator …) take it and only
 * check that it is there. AppComponent creates it, as MyVodafoneApp passes none.
 */
class AppModule
