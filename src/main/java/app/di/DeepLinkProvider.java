/*
 * Builds one of three objects from two upstream providers, chosen by index. The first provider's
 * value always fills the first constructor argument and the second provider's value fills the
 * second. SessionManager comes from provider2 for both index 0 and the default branch, while index
 * 1 expects DeepLinkResolver2 and DeepLinkHolder.
 */
package app.di;

import app.deeplink.DeepLinkHolder;
import app.deeplink.DeepLinkResolver;
import app.deeplink.DeepLinkResolver2;
import javax.inject.Provider;
import app.auth.CustomerRepository;
import push.PushNotificationService;
import session.SessionManager;
import app.analytics.FlaggedTrackingListener;
import analytics.tracking.SecurityBlockingTracker;

public final class DeepLinkProvider implements Provider {
   public final Provider provider;
   public final Provider provider2;

   // Selects the binding that get() creates.
   public final int index;
   public final Object owner;

   public DeepLinkProvider(Object owner, Provider provider, Provider provider2, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
      this.provider2 = provider2;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      // provider.get() runs before provider2.get(), as Java evaluates arguments left to right.
      case 0:
         result = new SecurityBlockingTracker((FlaggedTrackingListener)this.provider.get(), (SessionManager)this.provider2.get());
         break;
      case 1:
         result = new DeepLinkResolver((DeepLinkResolver2)this.provider.get(), (DeepLinkHolder)this.provider2.get());
         break;
      default:
         result = new PushNotificationService((CustomerRepository)this.provider.get(), (SessionManager)this.provider2.get());
      }

      return result;
   }
}
