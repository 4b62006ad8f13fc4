package application

/**
 * A module object of the app's object graph: the providers of the repositories' helpers
 * (app.di.CustomerProductProvider, PaymentProvider, PurchaseInteractorProvider) take it and only
 * check that it is there. app.di.AppComponent creates it.
 */
class AppModule
