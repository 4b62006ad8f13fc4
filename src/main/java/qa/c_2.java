package qa;

/**
 * A module object of the app's object graph (the key store's module: app.di.ViewModelProvider
 * builds the AndroidKeyStoreManager with it); MyVodafoneApp hands two to app.di.AppComponent, and
 * the module providers only check that it is there. The code names it only by this short name.
 */
public final class c_2 {
}
