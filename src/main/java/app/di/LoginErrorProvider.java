package app.di;

import hu.ixvoza.apps.myvodafone.ui.loginerrordetails.LoginErrorDetailsViewModel;

import app.session.HttpErrorHandler;
import app.configuration.ConfigStore;
import javax.inject.Provider;
import localization.Localization;
import localization.LocalizationHelper;
import app.main.MainNavigator;
import app.toolbar.ToolbarManager;

/**
 * In the two-argument form, owner holds an Provider rather than a module. Only the default
 * branch casts it that way.
 */
public final class LoginErrorProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   // A module, or the localization helper provider when index is 3.
   public final Object owner;

   public LoginErrorProvider(Object owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   /**
    * Fixes index to 3 so get() reaches the view model branch, which reads owner as the
    * localization helper provider.
    */
   public LoginErrorProvider(Provider configStore, Provider localizationHelper) {
      this.index = 3;
      this.provider = configStore;
      this.owner = localizationHelper;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = (HttpErrorHandler)this.provider.get();
         break;
      case 1:
         result = (Localization)this.provider.get();
         break;
      case 2:
         result = new ToolbarManager((MainNavigator)this.provider.get());
         break;
      default:
         // Any index not 0 to 2 casts owner to Provider. Building index 3 or higher
         // through the three-argument constructor with a module owner throws ClassCastException.
         result = new LoginErrorDetailsViewModel((ConfigStore)this.provider.get(), (LocalizationHelper)((Provider)this.owner).get());
      }

      return result;
   }
}
