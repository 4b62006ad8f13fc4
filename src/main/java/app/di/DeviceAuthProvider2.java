package app.di;

import android.content.SharedPreferences;

import core.CoreModule;
import app.credentials.SharedPreferencesHolder;
import app.credentials.DeviceAuthenticationDialogImpl;
import javax.inject.Provider;

/**
 * One provider class serves two bindings; index picks which. Index 0 passes the wrapped instance
 * through unchanged, and any other index wraps the provided SharedPreferences in
 * SharedPreferencesHolder.
 */
public final class DeviceAuthProvider2 implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final CoreModule module;

   public DeviceAuthProvider2(CoreModule module, Provider provider, int index) {
      this.index = index;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = (DeviceAuthenticationDialogImpl)this.provider.get();
         break;
      default:
         // Every index other than 0 lands here, so an unexpected index builds preferences.
         result = new SharedPreferencesHolder((SharedPreferences)this.provider.get());
      }

      return result;
   }
}
