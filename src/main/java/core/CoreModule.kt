package core

/**
 * A module object of the app's object graph: the providers of the repositories and the device
 * authentication pieces (app.di.InteractorProvider, DeviceAuthProvider2) take it and only check
 * that it is there. app.di.AppComponent creates it.
 */
class CoreModule
