package analytics

/**
 * A module object of the app's object graph: the providers of the analytics trackers
 * (app.di.AnalyticsProvider, AnalyticsFactory, UserAnalyticsProvider) take it and only check that
 * it is there. app.di.AppComponent creates it.
 */
class AnalyticModule
