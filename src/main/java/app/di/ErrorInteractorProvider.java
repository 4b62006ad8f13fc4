/*
 * Builds one of two objects, each needing four dependencies that arrive in the same slot order as
 * the constructor arguments. Index 0 yields a DefaultErrorHandler and any other index yields a
 * BillPaymentOperation, so the four providers must be wired for the chosen branch's types.
 */
package app.di;

import app.billing.BillPaymentOperation;
import app.tray.state.TrayStatePair;
import config.ConfigValueProvider;
import app.deeplink.DeepLinkBuilder;
import javax.inject.Provider;
import app.error.DefaultErrorHandler;
import app.error.ErrorCodeMapper;
import app.error.ErrorSource;
import app.error.ResourceProvider;
import app.auth.PaymentRepository;
import com.google.gson.Gson;

public final class ErrorInteractorProvider implements Provider {
   public final Provider provider;
   public final Provider provider2;
   public final Provider provider3;
   public final Provider provider4;

   // Selects the binding that get() creates.
   public final int index;
   public final Object owner;

   /**
    * The four providers map to the constructor arguments by position, so swapping two of them at
    * wiring time gives a ClassCastException on get().
    */
   public ErrorInteractorProvider(Object owner, Provider provider, Provider provider2, Provider provider3, Provider provider4, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new DefaultErrorHandler((ErrorSource)this.provider.get(), (Gson)this.provider2.get(), (ErrorCodeMapper)this.provider3.get(), (ResourceProvider)this.provider4.get());
         break;
      // In this branch the slot that holds Gson for index 0 must supply a ConfigValueProvider
      // instead.
      default:
         result = new BillPaymentOperation((DeepLinkBuilder)this.provider.get(), (ConfigValueProvider)this.provider2.get(), (PaymentRepository)this.provider3.get(), (TrayStatePair)this.provider4.get());
      }

      return result;
   }
}
