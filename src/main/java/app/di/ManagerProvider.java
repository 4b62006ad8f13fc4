/*
 * Builds one of four objects from a single source provider whose result type depends on switchId:
 * case 0 gives settings built over shared preferences, case 1 a page view tracker, and case 2 and
 * the default two different wrappers over the same analytics listener. Every call constructs a new
 * instance, and the module is only null-checked.
 */
package app.di;

import android.content.SharedPreferences;

import app.analytics.FlaggedTrackingListener;

import java.util.Objects;

import app.billpayment.di.OperationResultReporter;
import reporting.PageViewTracker;

import settings.AirshipSettings;

import analytics.tracking.CalbeViaTracker;

import app.update.AppUpdateHelper;

public final class ManagerProvider implements javax.inject.Provider {

   public final AppUpdateHelper module;

   public final int switchId;

   /**
    * Must yield SharedPreferences for case 0, OperationResultReporter for case 1 and
    * FlaggedTrackingListener otherwise; any other type throws ClassCastException.
    */
   public final javax.inject.Provider sourceProvider;

   public ManagerProvider(AppUpdateHelper module, javax.inject.Provider sourceProvider, int switchId) {
      this.switchId = switchId;
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public Object get() {
       switch (switchId) {
           case 0: {
               AppUpdateHelper module = this.module;
               SharedPreferences sharedPreferences = (SharedPreferences) this.sourceProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
               // The checked value is the constant Boolean.TRUE, so this check always passes and
               // the settings always receive true.
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Boolean.TRUE, "AIRSHIP_AVAILABLE");
               return new AirshipSettings(sharedPreferences, true);
           }
           case 1: {
               AppUpdateHelper module = this.module;
               // Case 1 consumes an OperationResultReporter, the same type the default branch of
               // this class produces.
               OperationResultReporter pageViewManager = (OperationResultReporter) this.sourceProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewManager, "pageViewManager");
               return new PageViewTracker(pageViewManager);
           }

           case 2: {
               AppUpdateHelper module = this.module;
               // Case 2 and the default take the same input type and differ only in the object
               // they wrap it in.
               FlaggedTrackingListener analyticsManager = (FlaggedTrackingListener) this.sourceProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
               return new CalbeViaTracker(analyticsManager);
           }

           default: {
               AppUpdateHelper module = this.module;
               FlaggedTrackingListener analyticsManager = (FlaggedTrackingListener) this.sourceProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
               return new OperationResultReporter(analyticsManager);
           }
       }
   }
}
