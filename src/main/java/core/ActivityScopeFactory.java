/*
 * get reaches the application-wide component through the activity held by module, casts it to
 * CoreComponent and returns its configStore as a MenuProvider.
 */
package core;

import app.di2.MainActivityHolder;
import hu.ixvoza.apps.myvodafone.MyVodafoneApp;

import java.util.Objects;

/**
 * A binding of the main screen's activity module, picked by selector: 2 (the one
 * app.di2.DaggerAppComponent asks for) gives the menus of the configuration, which the application's
 * configuration store serves (app.configuration.ConfigRepository is the MenuProvider).
 */
public final class ActivityScopeFactory implements javax.inject.Provider {
    public final MainActivityHolder module;
    public final int selector;

    public ActivityScopeFactory(MainActivityHolder module, int selector) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // Throws ClassCastException if the app component does not implement CoreComponent.
        CoreComponent component = (CoreComponent) MyVodafoneApp.Companion.getAppComponent(module.activity);
        // A cast between interfaces always compiles; at runtime it throws unless the config store
        // object also implements MenuProvider.
        return (app.configuration.MenuProvider) component.configStore();
    }
}
