/*
 * A javax.inject Provider whose get builds a new object on every call, with nothing cached. The
 * first constructor stores nine providers in order together with a type. The second takes an
 * AuthModule and fixes the type at 3, so get goes to its default branch. That branch reads only
 * the eight provider fields and never reads context.
 */
package billing;

import myservices.AllaVoService;
import app.analytics4.EventRecorder;
import app.analytics4.NavigationController;
import cards.CardOperationService;
import common.AuthModule;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.credentials.DeviceAuthenticationRepository;
import app.deeplink.DeepLinkBuilder;
import javax.inject.Provider;
import app.error.ErrorHandler;
import app.localization.LocalizedFormatter;

import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor;
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel;

import com.google.gson.Gson;
import localization.LocalizationHelper;
import nonce.MvaClientNonceManager;
import app.payment.form.PaymentFormState;
import reload.ReloadManager;
import app.api.AuthApi;
import app.auth.BillRepository;
import app.auth.MvaRepository;
import app.auth.PaymentRepository;
import app.auth.SgwAuthenticator;
import app.session.SessionController;
import app.session2.SessionState;
import org.threeten.bp.Clock;
import app.tracking.PageTracker;

/**
 * One provider class serves four products, chosen by type: 0 gives BillsViewModel, 1
 * MyServicesAllaVoResultViewModel, 2 NormeTorViewModel, and any other value
 * SgwAuthenticator. The field names do not describe what each slot holds; the casts in get decide
 * that.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Declared as Object because it holds either a Provider from the first constructor or the
     * AuthModule from the second; cases 0 to 2 cast it to Provider, so those types need the first
     * constructor.
     */
    public final Object context;
    public final Provider interactorProvider;
    public final Provider repositoryProvider;
    /**
     * Selects the branch in get; set once at construction and never changed.
     */
    public final int type;
    public final Provider analyticsProvider;
    public final Provider credentialsProvider;
    public final Provider sessionStateProvider;
    public final Provider navigationProvider;
    public final Provider errorHandlerProvider;
    public final Provider jsonProvider;

    /**
     * provider to provider8 fill the fields in declaration order and provider9 goes into context;
     * the order must match the argument positions that get casts for each product.
     */
    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int i) {
        this.type = i;
        this.interactorProvider = provider;
        this.repositoryProvider = provider2;
        this.analyticsProvider = provider3;
        this.credentialsProvider = provider4;
        this.sessionStateProvider = provider5;
        this.navigationProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.jsonProvider = provider8;
        this.context = provider9;
    }

    @Override
    public final Object get() {
        // Every case calls get on each provider it uses, so each dependency is fetched anew for
        // every object built.
        switch (this.type) {
            case 0:
                // Case 0 passes the nine dependencies in field order, for example the ConfigStore
                // from interactorProvider first and the Clock from context last; a provider
                // holding the wrong type fails the cast with ClassCastException.
                return new BillsViewModel((ConfigStore) this.interactorProvider.get(), (TextProvider) this.repositoryProvider.get(), (LocalizedFormatter) this.analyticsProvider.get(), (BillRepository) this.credentialsProvider.get(), (MvaRepository) this.sessionStateProvider.get(), (ReloadManager) this.navigationProvider.get(), (LocalizationHelper) this.errorHandlerProvider.get(), (MvaClientNonceManager) this.jsonProvider.get(), (Clock) ((Provider) this.context).get());
            case 1:
                return new MyServicesAllaVoResultViewModel((ConfigStore) this.interactorProvider.get(), (MvaClientNonceManager) this.repositoryProvider.get(), (ReloadManager) this.analyticsProvider.get(), (DeepLinkBuilder) this.credentialsProvider.get(), (LocalizationHelper) this.sessionStateProvider.get(), (AllaVoService) this.navigationProvider.get(), (EventRecorder) this.errorHandlerProvider.get(), (PageTracker) this.jsonProvider.get(), (Gson) ((Provider) this.context).get());
            case 2:
                return new NormeTorViewModel((ConfigStore) this.interactorProvider.get(), (TextProvider) this.repositoryProvider.get(), (LocalizationHelper) this.analyticsProvider.get(), (LocalizedFormatter) this.credentialsProvider.get(), (CardOperationService) this.sessionStateProvider.get(), (PaymentFormState) this.navigationProvider.get(), (PaymentRepository) this.errorHandlerProvider.get(), (ReloadManager) this.jsonProvider.get(), (DeepLinkBuilder) ((Provider) this.context).get());
            // Any type other than 0, 1 or 2, including 3 from the second constructor, builds an
            // SgwAuthenticator from the first eight providers.
            default:
                SgwInteractor sgwInteractor = (SgwInteractor) this.interactorProvider.get();
                AuthApi authDependencies = (AuthApi) this.repositoryProvider.get();
                SessionController sessionController = (SessionController) this.analyticsProvider.get();
                DeviceAuthenticationRepository deviceAuthenticationRepository = (DeviceAuthenticationRepository) this.credentialsProvider.get();
                SessionState sessionState = (SessionState) this.sessionStateProvider.get();
                NavigationController navigationController = (NavigationController) this.navigationProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) this.errorHandlerProvider.get();
                Gson gson = (Gson) this.jsonProvider.get();
                return new SgwAuthenticator(sgwInteractor, authDependencies, sessionController, deviceAuthenticationRepository, sessionState, navigationController, errorHandler, gson);
        }
    }

    /**
     * The type is fixed at 3, so objects built this way always take the default branch, where the
     * module kept in context is not read.
     */
    public ViewModelFactory(AuthModule module, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.type = 3;
        this.context = module;
        this.interactorProvider = provider;
        this.repositoryProvider = provider2;
        this.analyticsProvider = provider3;
        this.credentialsProvider = provider4;
        this.sessionStateProvider = provider5;
        this.navigationProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.jsonProvider = provider8;
    }
}
