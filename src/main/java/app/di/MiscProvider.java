package app.di;

import autherror.AuthErrorHandlerImpl;
import app.deeplink.DeepLinkBuilder;
import deeplink.DeepLinkEntryPointFilter;
import deviceauth.DeviceAuthenticationDialogSettingsProvider;
import javax.inject.Provider;
import localization.Localization;
import localization.LocalizationHelper;
import toolbar.ToolbarUpdaterImpl;

/**
 * Index 0, 1 and 4 pass the wrapped instance through under a cast. Index 2 and 3 wrap it in a new
 * object. A mismatched provider fails with ClassCastException at get(), not at construction.
 */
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
         result = (AuthErrorHandlerImpl)this.provider.get();
         break;
      case 1:
         result = (Localization)this.provider.get();
         break;
      case 2:
         result = new DeepLinkEntryPointFilter((DeepLinkBuilder)this.provider.get());
         break;
      case 3:
         result = new DeviceAuthenticationDialogSettingsProvider((LocalizationHelper)this.provider.get());
         break;
      default:
         // Index 4 and every unknown index pass through as ToolbarUpdaterImpl.
         result = (ToolbarUpdaterImpl)this.provider.get();
      }

      return result;
   }
}
