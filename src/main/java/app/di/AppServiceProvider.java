/*
 * Hands out one of four objects, chosen by the switchId fixed at construction: a new
 * ActivityProgressHandler, a new MobileCoreLifecycle, the app's default-named shared preferences,
 * or a new AppLifecycleObserver. Nothing is cached, so each get() call repeats its work, and only
 * the preferences case reads anything from the module.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler;

import java.util.Objects;

import lifecycle.AppLifecycleObserver;

import analytics.mobile.MobileCoreLifecycle;

import app.update.AppUpdateHelper;

import reactive.CompletableUtils;

/**
 * The module type depends on switchId: ViewBindingAdapter for 0, AppUpdateHelper for 1, MyVodafoneAppHolder
 * for 2 and CompletableUtils otherwise. A mismatch throws ClassCastException.
 */
public final class AppServiceProvider implements javax.inject.Provider {

   public final Object module;

   public final int switchId;

   public AppServiceProvider(Object module, int switchId) {
       this.switchId = switchId;
      this.module = module;
   }

   @Override
   public Object get() {
       // Cases 0, 1 and the default cast the module only to null-check it, so a null module throws
       // NullPointerException even though the result never uses it.
       switch (switchId) {
           case 0: {
               viewadapters.ViewBindingAdapter activityModule = (viewadapters.ViewBindingAdapter) this.module;
               Objects.requireNonNull(activityModule);
               return new ActivityProgressHandler();
           }

           case 1: {
               AppUpdateHelper updateHelper = (AppUpdateHelper) this.module;
               Objects.requireNonNull(updateHelper);
               return new MobileCoreLifecycle();
           }

           case 2: {
               Context app = ((MyVodafoneAppHolder) this.module).app;
               // For a package named com.example.app this gives com.example.app_preferences, the
               // file name getDefaultSharedPreferences uses, which is why the check label names
               // it; mode 0 is Context.MODE_PRIVATE.
               String preferencesName = app.getPackageName() + "_preferences";
               SharedPreferences sharedPreferences = app.getSharedPreferences(preferencesName, 0);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(application)");
               return sharedPreferences;
           }

           default: {
               CompletableUtils utilsModule = (CompletableUtils) this.module;
               Objects.requireNonNull(utilsModule);
               return new AppLifecycleObserver();
           }
       }
   }
}
