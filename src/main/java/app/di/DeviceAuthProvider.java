/*
 * For switchId 0, returns the authenticator from its source unchanged; for any other value, wraps
 * the application from the same source in a new AndroidContextHolder.
 */
package app.di;

import app.credentials.AndroidContextHolder;
import app.credentials.DeviceAuthenticationDialogImpl;

import hu.ixvoza.apps.myvodafone.MyVodafoneApp;

import java.util.Objects;

public final class DeviceAuthProvider implements javax.inject.Provider {

   public final qa.c_2 module;

   public final int switchId;

   /**
    * Yields a DeviceAuthenticationDialogImpl when switchId is 0 and the application object
    * otherwise; a mismatch throws ClassCastException.
    */
   public final javax.inject.Provider sourceProvider;

   public DeviceAuthProvider(qa.c_2 module, javax.inject.Provider sourceProvider, int switchId) {
      this.switchId = switchId;
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public Object get() {
       switch (switchId) {
           case 0: {
               qa.c_2 module = this.module;
               DeviceAuthenticationDialogImpl deviceAuthenticator = (DeviceAuthenticationDialogImpl) this.sourceProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceAuthenticator, "deviceAuthenticatorImpl");
               return deviceAuthenticator;
           }
       }
      // Reached for every switchId except 0, since the switch has no default branch.
      qa.c_2 module = this.module;
      MyVodafoneApp application = (MyVodafoneApp) this.sourceProvider.get();
      Objects.requireNonNull(module);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      return new AndroidContextHolder(application);
   }
}
