/*
 * Supplies a new OkHttp interceptor on each get() call: case 0 gives a body-level logging
 * interceptor and any other switchId gives a version header interceptor built with a fixed version
 * string.
 */
package app.di;

import app.network.interceptors.VersionInfoInterceptor;

import java.util.Objects;

import app.update.AppUpdateHelper;

public final class HeaderProvider implements javax.inject.Provider {
   public final int switchId;
   public final AppUpdateHelper module;

   public HeaderProvider(AppUpdateHelper module, int switchId) {
       this.switchId = switchId;
      this.module = module;
   }

   @Override
   public Object get() {
       switch (switchId) {
           case 0: {
               AppUpdateHelper module = this.module;
               Objects.requireNonNull(module);
               okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
               // Level.BODY makes the logging interceptor record request and response lines,
               // headers and bodies.
               loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
               return loggingInterceptor;
           }
           default: {
               AppUpdateHelper module = this.module;
               Objects.requireNonNull(module);
               // The version string is a literal, so it changes only when this code is rebuilt.
               return new VersionInfoInterceptor("5.9.1");
           }
       }
   }
}
