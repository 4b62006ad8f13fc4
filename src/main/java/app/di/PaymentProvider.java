/*
 * Builds a new object over one upstream repository for one of two bindings. Index 0 wraps a
 * ProductRepository in TariffActionResolver, and every other index wraps a PaymentRepository in
 * PaymentFormState.
 */
package app.di;

import application.AppModule;
import javax.inject.Provider;
import app.auth.PaymentRepository;
import app.auth.ProductRepository;
import app.payment.form.PaymentFormState;
import app.tariff.TariffActionResolver;

public final class PaymentProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final AppModule owner;

   public PaymentProvider(AppModule owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new TariffActionResolver((ProductRepository)this.provider.get());
         break;
      // Any index but 0 reaches this branch, negative ones included.
      default:
         result = new PaymentFormState((PaymentRepository)this.provider.get());
      }

      return result;
   }
}
