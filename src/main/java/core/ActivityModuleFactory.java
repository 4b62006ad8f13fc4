/*
 * A javax.inject.Provider whose get checks that module is non-null, throwing NullPointerException
 * otherwise, and then builds a TrayControllerImpl.
 */
package core;

import app.di2.MainActivityHolder;
import app.tray.ui.TrayControllerImpl;

import java.util.Objects;

/**
 * A binding of the main screen's activity module, picked by selector: 4 (the one
 * app.di2.DaggerAppComponent asks for) gives the tray controller, a new TrayControllerImpl that the
 * component keeps once. Like app.di2.ProviderFactory, it only checks that the module is there.
 */
public final class ActivityModuleFactory implements javax.inject.Provider {
    public final MainActivityHolder module;
    public final int selector;

    public ActivityModuleFactory(MainActivityHolder module, int selector) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // Builds a fresh instance on every call, whatever selector holds; sharing one controller
        // relies on the caller keeping the first.
        return new TrayControllerImpl();
    }
}
