package app.di;

import app.di2.MainActivityHolder;

import app.analytics3.AdobeAnalyticsTracker;

import config.ConfigValueProvider;

import hu.ixvoza.apps.myvodafone.ui.ratingdialog.RatingDialogViewModel;

import java.util.Objects;

import keystore.AndroidKeyStoreManager;

import app.feedback.ToastDisplayImpl;

import app.update.AppUpdateHelper;

/**
 * Cases 0 to 2 build fresh instances. Any other switchId treats the module itself as a provider of
 * a ConfigValueProvider.
 */
public final class ViewModelProvider implements javax.inject.Provider {

   public final Object module;

   public final int switchId;

   public ViewModelProvider(Object module, int switchId) {
       this.switchId = switchId;
      this.module = module;
   }

   @Override
   public Object get() {
       switch (switchId) {
           case 0: {
               AppUpdateHelper updateHelper = (AppUpdateHelper) this.module;
               Objects.requireNonNull(updateHelper);
               return new AdobeAnalyticsTracker();
           }

           case 1: {
               qa.c_2 keyStoreModule = (qa.c_2) this.module;
               Objects.requireNonNull(keyStoreModule);
               return new AndroidKeyStoreManager();
           }

           case 2: {
               MainActivityHolder activityHolder = (MainActivityHolder) this.module;
               Objects.requireNonNull(activityHolder);
               return new ToastDisplayImpl();
           }
       }
       // Reaching this line requires the module to be an javax.inject.Provider; otherwise the cast throws
       // ClassCastException.
       ConfigValueProvider textProvider = (ConfigValueProvider) ((javax.inject.Provider) this.module).get();
      return new RatingDialogViewModel(textProvider);
   }
}
