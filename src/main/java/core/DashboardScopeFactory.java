/*
 * Implements the javax.inject Provider for one binding of the activity graph. Its get call throws
 * NullPointerException when the module is null, and otherwise returns the one UnboundServices
 * object. The three fields only record what the provider was built from.
 */
package core;

import app.di2.MainActivityHolder;

import java.util.Objects;

/**
 * A binding of the main screen's activity module (selector 2: the dashboard loader), built from the module and the
 * dashboard repository provider. Nothing reads a member of it: it is core.UnboundServices.
 */
public final class DashboardScopeFactory implements javax.inject.Provider {
    public final MainActivityHolder module;
    public final javax.inject.Provider repositoryProvider;
    public final int selector;

    public DashboardScopeFactory(MainActivityHolder module, javax.inject.Provider repositoryProvider, int selector) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.selector = selector;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return UnboundServices.INSTANCE;
    }
}
