/*
 * Serves five bindings from one upstream provider selected by index. Index 0, 1 and the default
 * branch cast the upstream value to HttpErrorHandler, Localization or ToolbarManager and return it
 * as is. Index 2 and 3 build a new DeepLinkHolder or DeviceAuthenticationDialogSettingsFactory
 * around it.
 */
package app.di;

import app.session.HttpErrorHandler;
import app.deeplink.DeepLinkBuilder;
import app.deeplink.DeepLinkHolder;
import app.credentials.DeviceAuthenticationDialogSettingsFactory;
import javax.inject.Provider;
import localization.Localization;
import localization.LocalizationHelper;
import app.toolbar.ToolbarManager;

public final class MiscProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final Object owner;

   public MiscProvider(Object owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         // A cast of null succeeds, so a null from the upstream provider is returned unchanged.
         result = (HttpErrorHandler)this.provider.get();
         break;
      case 1:
         result = (Localization)this.provider.get();
         break;
      case 2:
         result = new DeepLinkHolder((DeepLinkBuilder)this.provider.get());
         break;
      case 3:
         result = new DeviceAuthenticationDialogSettingsFactory((LocalizationHelper)this.provider.get());
         break;
      default:
         // Index 4 and every unknown index pass through as ToolbarManager.
         result = (ToolbarManager)this.provider.get();
      }

      return result;
   }
}
