/*
 * Wraps one upstream repository in a new object for one of two bindings. Index 0 needs a
 * ProductRepository and yields ProductDetailsRepository. Any other index needs a
 * CustomerRepository and yields ContactHolder.
 */
package app.di;

import application.AppModule;
import app.contact.ContactHolder;
import javax.inject.Provider;
import app.auth.CustomerRepository;
import app.auth.ProductRepository;
import tariff.ProductDetailsRepository;

public final class CustomerProductProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final AppModule owner;

   public CustomerProductProvider(AppModule owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new ProductDetailsRepository((ProductRepository)this.provider.get());
         break;
      // A ClassCastException here means the provider was wired for index 0 while index was set to
      // something else.
      default:
         result = new ContactHolder((CustomerRepository)this.provider.get());
      }

      return result;
   }
}
