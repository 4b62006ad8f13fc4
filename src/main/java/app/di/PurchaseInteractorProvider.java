/*
 * Wraps one upstream dependency in a new handler or repository for one of three bindings. Index 0
 * needs a DataPurchaseInteractor, index 1 needs an OfferRepository, and any other index needs a
 * PrivacyInteractor, which it wraps in ConsentRepository.
 */
package app.di;

import application.AppModule;
import app.consent.ConsentRepository;
import datapurchase.DataPurchaseHandler;
import javax.inject.Provider;
import interactor.DataPurchaseInteractor;
import app.auth.OfferRepository;
import interactor.PrivacyInteractor;
import app.offer.OfferActionHandler;

public final class PurchaseInteractorProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final AppModule owner;

   public PurchaseInteractorProvider(AppModule owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new DataPurchaseHandler((DataPurchaseInteractor)this.provider.get());
         break;
      case 1:
         result = new OfferActionHandler((OfferRepository)this.provider.get());
         break;
      default:
         // The cast is checked only when get() runs, so a wrongly typed provider fails here rather
         // than at construction.
         result = new ConsentRepository((PrivacyInteractor)this.provider.get());
      }

      return result;
   }
}
