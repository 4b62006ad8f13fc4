/*
 * Builds a repository or interactor for one of five bindings, each from three upstream providers
 * read in slot order. Index 0 to 3 build BillRepository, HomeRepository, OfferRepository and
 * PrivacyInteractor, each over its own api type, while the default branch builds SgwInteractor
 * over LoginApi. Because each branch casts provider to a different api type, each instance must be
 * built with the api provider that matches its index.
 */
package app.di;

import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor;

import app.api.BillingApi;
import app.api.DashboardApi;
import app.api.OfferApi;
import app.api.PrivacyApi;
import app.api.LoginApi;
import app.session.ErrorListener;
import core.CoreModule;
import javax.inject.Provider;
import app.error.ErrorHandler;
import app.auth.BillRepository;
import app.auth.HomeRepository;
import app.auth.OfferRepository;
import interactor.PrivacyInteractor;
import localization.LocalizationHelper;
import session.SessionManager;

/**
 * Index 0 to 3 share one shape: api, ErrorHandler, ErrorListener. The default branch instead
 * expects LocalizationHelper and SessionManager in provider2 and provider3, so the same wiring
 * cannot be reused across the two shapes.
 */
public final class InteractorProvider implements Provider {
   public final Provider provider;
   public final Provider provider2;
   public final Provider provider3;

   // Selects the binding that get() creates.
   public final int index;
   public final CoreModule owner;

   public InteractorProvider(CoreModule owner, Provider provider, Provider provider2, Provider provider3, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
      this.provider2 = provider2;
      this.provider3 = provider3;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         // Arguments are taken in the order provider, provider2, provider3, each through a fresh
         // get() call.
         result = new BillRepository((BillingApi)this.provider.get(), (ErrorHandler)this.provider2.get(), (ErrorListener)this.provider3.get());
         break;
      case 1:
         result = new HomeRepository((DashboardApi)this.provider.get(), (ErrorHandler)this.provider2.get(), (ErrorListener)this.provider3.get());
         break;
      case 2:
         result = new OfferRepository((OfferApi)this.provider.get(), (ErrorHandler)this.provider2.get(), (ErrorListener)this.provider3.get());
         break;
      case 3:
         result = new PrivacyInteractor((PrivacyApi)this.provider.get(), (ErrorHandler)this.provider2.get(), (ErrorListener)this.provider3.get());
         break;
      // Index 4 and any other value outside 0 to 3 land here. This branch throws
      // ClassCastException unless the providers hold LoginApi, LocalizationHelper and
      // SessionManager.
      default:
         result = new SgwInteractor((LoginApi)this.provider.get(), (LocalizationHelper)this.provider2.get(), (SessionManager)this.provider3.get());
      }

      return result;
   }
}
