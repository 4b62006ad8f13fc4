/*
 * Builds the tracker for one of four bindings from a single upstream provider chosen by index.
 * Index 0 wraps an AdobeAnalyticsTracker in a MulticastTracker. The other three cast the upstream
 * value to FlaggedTrackingListener, so the provider passed in must match the type its index
 * expects.
 */
package app.di;

import app.analytics3.AdobeAnalyticsTracker;
import analytics.AnalyticModule;
import javax.inject.Provider;
import app.analytics.FlaggedTrackingListener;
import app.analytics.MulticastTracker;
import analytics.tracking.CustomerPageTracker;
import analytics.tracking.LoginAndRegTracker;
import analytics.tracking.OnboardingTracker;
import kotlin.collections.CollectionsKt;

public final class AnalyticsProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final AnalyticModule module;

   public AnalyticsProvider(AnalyticModule module, Provider provider, int index) {
      this.index = index;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         // listOf with one element gives a single-entry list, so the multicast tracker is built
         // over exactly one tracker.
         result = new MulticastTracker(CollectionsKt.listOf((AdobeAnalyticsTracker)this.provider.get()));
         break;
      case 1:
         result = new CustomerPageTracker((FlaggedTrackingListener)this.provider.get());
         break;
      case 2:
         result = new LoginAndRegTracker((FlaggedTrackingListener)this.provider.get());
         break;
      // Index 3 and any other value outside 0 to 2 fall here.
      default:
         result = new OnboardingTracker((FlaggedTrackingListener)this.provider.get());
      }

      return result;
   }
}
