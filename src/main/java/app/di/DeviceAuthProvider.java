package app.di;

import app.credentials.AndroidContextHolder;
import app.credentials.DeviceAuthenticationDialogImpl;

import hu.ixvoza.apps.myvodafone.MyVodafoneApp;

import java.util.Objects;

/**
 * switchId 0 returns the dialog implementation from sourceProvider unchanged. Any other value
 * wraps the application from sourceProvider in an AndroidContextHolder.
 */
public final class DeviceAuthProvider implements hn.a_2 {

   public final qa.c_2 module;

   public final int switchId;

   public final hn.a_2 sourceProvider;

   public DeviceAuthProvider(qa.c_2 module, hn.a_2 sourceProvider, int switchId) {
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
               qa.c_2.r(deviceAuthenticator, "deviceAuthenticatorImpl");
               return deviceAuthenticator;
           }
       }
      qa.c_2 module = this.module;
      MyVodafoneApp application = (MyVodafoneApp) this.sourceProvider.get();
      Objects.requireNonNull(module);
      qa.c_2.r(application, "application");
      return new AndroidContextHolder(application);
   }
}
