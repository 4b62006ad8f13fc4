/*
 * Builds one of three tracker types from a single upstream provider, with index choosing which.
 * Every branch casts the upstream value to FlaggedTrackingListener, so one provider instance can
 * back all three bindings.
 */
package app.di;

import analytics.AnalyticModule;
import javax.inject.Provider;
import app.analytics.FlaggedTrackingListener;
import analytics.tracking.MyOffersTracker;
import analytics.tracking.QuariRaTracker;
import analytics.tracking.SettingsAnalyticsTracker;

public final class AnalyticsFactory implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final AnalyticModule module;

   public AnalyticsFactory(AnalyticModule module, Provider analyticsManager, int index) {
      this.index = index;
      this.module = module;
      this.provider = analyticsManager;
   }

   @Override
   public Object get() {
      Object result;
      // Each call constructs a new tracker and calls provider.get() again.
      switch(this.index) {
      case 0:
         result = new MyOffersTracker((FlaggedTrackingListener)this.provider.get());
         break;
      case 1:
         result = new QuariRaTracker((FlaggedTrackingListener)this.provider.get());
         break;
      // Every index other than 0 and 1, including negative ones, yields a
      // SettingsAnalyticsTracker.
      default:
         result = new SettingsAnalyticsTracker((FlaggedTrackingListener)this.provider.get());
      }

      return result;
   }
}
