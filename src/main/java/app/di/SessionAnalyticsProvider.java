package app.di;

import app.api.AuthApi;
import javax.inject.Provider;
import interactor.ApigeeInteractor;
import session.SessionManager;
import app.analytics.FlaggedTrackingListener;
import analytics.tracking.BillsPageTracker;
import analytics.tracking.TopUpAnalyticsTracker;

/**
 * The field names fit only index 0 and 1. For index 2, analyticsProvider must supply an AuthApi,
 * so its name does not describe its content there.
 */
public final class SessionAnalyticsProvider implements Provider {
   public final Provider analyticsProvider;
   public final Provider sessionProvider;

   // Selects the binding that get() creates.
   public final int index;
   public final Object owner;

   public SessionAnalyticsProvider(Object owner, Provider analyticsProvider, Provider sessionProvider, int index) {
      this.index = index;
      this.owner = owner;
      this.analyticsProvider = analyticsProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new BillsPageTracker((FlaggedTrackingListener)this.analyticsProvider.get(), (SessionManager)this.sessionProvider.get());
         break;
      case 1:
         result = new TopUpAnalyticsTracker((FlaggedTrackingListener)this.analyticsProvider.get(), (SessionManager)this.sessionProvider.get());
         break;
      default:
         // Any index other than 0 or 1 builds ApigeeInteractor. Both providers are read on every
         // call, in declaration order.
         result = new ApigeeInteractor((AuthApi)this.analyticsProvider.get(), (SessionManager)this.sessionProvider.get());
      }

      return result;
   }
}
