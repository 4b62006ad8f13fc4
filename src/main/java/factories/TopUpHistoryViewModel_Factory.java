/*
 * A javax.inject.Provider whose every get() pulls one value from each of seven stored providers
 * and passes them, cast to their types, to a new GaltaRexViewModel. Nothing is cached, so each
 * get() yields a fresh instance. The providers are raw types, so their element types are checked
 * only by those casts at get() time.
 */
package factories;

import app.auth.TopUpRepository;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.localization.LocalizedFormatter;
import app.session2.SessionState;
import app.contacts.ContactsManager;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel;
import reload.ReloadManager;

/**
 * Creates the top-up history view model from seven providers, taken in the order of its
 * constructor; kind is kept as passed.
 */
public final class TopUpHistoryViewModel_Factory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider textProvider;
    public final javax.inject.Provider formatterProvider;
    public final javax.inject.Provider topUpRepositoryProvider;
    public final javax.inject.Provider reloadManagerProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider contactsProvider;

    /**
     * kind comes last. The provider slots are matched by position, so swapping the config and text
     * providers compiles but fails at get() with a ClassCastException.
     */
    public TopUpHistoryViewModel_Factory(javax.inject.Provider configProvider, javax.inject.Provider textProvider, javax.inject.Provider formatterProvider, javax.inject.Provider topUpRepositoryProvider, javax.inject.Provider reloadManagerProvider, javax.inject.Provider sessionProvider, javax.inject.Provider contactsProvider, int kind) {
        this.kind = kind;
        this.configProvider = configProvider;
        this.textProvider = textProvider;
        this.formatterProvider = formatterProvider;
        this.topUpRepositoryProvider = topUpRepositoryProvider;
        this.reloadManagerProvider = reloadManagerProvider;
        this.sessionProvider = sessionProvider;
        this.contactsProvider = contactsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so the providers are asked in order from
        // config to contacts. One that throws stops construction.
        return new GaltaRexViewModel((ConfigStore) this.configProvider.get(), (TextProvider) this.textProvider.get(), (LocalizedFormatter) this.formatterProvider.get(), (TopUpRepository) this.topUpRepositoryProvider.get(), (ReloadManager) this.reloadManagerProvider.get(), (SessionState) this.sessionProvider.get(), (ContactsManager) this.contactsProvider.get());
    }
}
